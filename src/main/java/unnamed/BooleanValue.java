/*
 * Passes a boolean to BooleanBase and tags it with Marker.
 */
package unnamed;

public final class BooleanValue extends BooleanBase implements Marker {
    public BooleanValue(boolean value) {
        super(value);
    }
}
