// Stands in for Compose foundation's PlatformSelectionBehaviorsImpl (ActionDispatcher's kinds past 10 make one): the coroutine context, context, selected text's kind and locales it was made with.
package unnamed;

import android.content.Context;

public final class SelectionBehaviors {
    public final ScopeHolder coroutineContext;
    public final Context context;
    public final TextKind selectedTextType;
    public final Options localeList;

    public SelectionBehaviors(ScopeHolder coroutineContext, Context context, TextKind selectedTextType, Options localeList) {
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.selectedTextType = selectedTextType;
        this.localeList = localeList;
    }
}
