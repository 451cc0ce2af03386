package unnamed;

import java.util.List;

/**
 * A lazy list's content types by index (kind 5): none, as Compose's items gives by default.
 */
public final class ContentTypeLambda implements ViewFunction {
    public final List items;
    public final byte kind;

    public ContentTypeLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
