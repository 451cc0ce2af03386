// Stands in for a Compose dispatcher of modifier elements.
package unnamed;

public interface Dispatcher {
    void dispatch(BooleanExtractor element);
}
