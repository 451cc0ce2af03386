// Stands in for the back action that BackCallback's nonzero kinds perform.
package unnamed;

public interface BackAction {
    void perform();
}
