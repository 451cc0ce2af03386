// Stands in for a Compose pager's page found by offset (float positions).
package unnamed;

public abstract class FloatPage {
    public abstract FloatPage findPage(int offset, boolean forward);
}
