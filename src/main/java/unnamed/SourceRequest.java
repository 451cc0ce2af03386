package unnamed;

import java.util.Map;

/** A data spec with its extras and options (TaskRunner kind 2). */
public final class SourceRequest {
    public final DataSpec spec;
    public final Map extras;
    public final SourceOptions options;

    public SourceRequest(DataSpec spec, Map extras, SourceOptions options) {
        this.spec = spec;
        this.extras = extras;
        this.options = options;
    }
}
