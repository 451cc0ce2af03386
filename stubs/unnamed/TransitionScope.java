// Stands in for Compose animation's AnimatedContentScope, the receiver of a navigation destination's content (no transition is shown).
package unnamed;

public final class TransitionScope {
    public static final TransitionScope INSTANCE = new TransitionScope();

    private TransitionScope() {
    }
}
