// Stands in for a Compose presenter bound to a model, with the next callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Presenter {
    public Function1 next;

    public abstract void bind(Model model);
}
