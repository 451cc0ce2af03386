// Stands in for a Compose pager's page found by offset (int positions).
package unnamed;

public abstract class IntPage {
    public abstract IntPage findPage(int offset, boolean forward);
}
