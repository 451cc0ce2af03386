// Stands in for Compose's Composer as NavigationItemRenderer spells it: the members it calls, which UiComposer implements.
package unnamed;

public interface ComposeContext extends ComposerScope {
    boolean changed(Object value);

    boolean changedInstance(Object value);

    Object consume(LocalKey local);

    boolean shouldExecute(int forced, boolean changed);

    void skipToGroupEnd();
}
