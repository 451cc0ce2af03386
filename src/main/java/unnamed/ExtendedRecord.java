package unnamed;

import java.util.Collections;
import java.util.List;

/** Subclass of {@link BaseEntry} which carries an additional unmodifiable list */
public class ExtendedRecord extends BaseEntry {

	public final List items;

	public ExtendedRecord(BaseEntry record) {
		this(record.id, record.label, record.internal, Collections.EMPTY_LIST);
	}

	public ExtendedRecord(String id, String label, String internal, List items) {
		super(id, label, internal);
      // A read-only view: later changes to the passed list still show through, and a null list
      // throws.
      this.items = Collections.unmodifiableList(items);
   }
}
