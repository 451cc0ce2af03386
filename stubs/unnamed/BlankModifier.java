// Stands in for Compose's empty Modifier (the companion).
package unnamed;

public final class BlankModifier implements UiModifier {
    public static final BlankModifier INSTANCE = new BlankModifier();

    private BlankModifier() {
    }

    @Override
    public boolean all(ViewFunction predicate) {
        return true;
    }

    @Override
    public Object foldIn(SuspendFunction operation, Object initial) {
        return initial;
    }
}
