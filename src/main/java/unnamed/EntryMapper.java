package unnamed;

import java.util.function.Function;

/**
 * Merged stream mappers; SafeList builds only kind 13, which casts what EntryFilter kind 1 kept
 * to a JSON object.
 */
public final class EntryMapper implements Function {
    public EntryMapper(byte kind) {
    }

    @Override
    public Object apply(Object value) {
        return (Record) value;
    }
}
