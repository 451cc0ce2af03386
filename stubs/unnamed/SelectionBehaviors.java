// Stands in for Compose foundation's PlatformSelectionBehaviorsImpl (ActionDispatcher's kinds past 10 make one from a coroutine context, context, selected text's kind and locales, which nothing here reads).
package unnamed;

import android.content.Context;

public final class SelectionBehaviors {
    public SelectionBehaviors(ScopeHolder coroutineContext, Context context, TextKind selectedTextType, Options localeList) {
    }
}
