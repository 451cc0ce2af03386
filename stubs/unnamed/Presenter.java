// Stands in for a Compose presenter bound to a model, with the next callback.
package unnamed;

public abstract class Presenter {
    public ViewFunction next;

    public abstract void bind(Model model);
}
