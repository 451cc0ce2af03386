// Stands in for Compose's mutableStateOf; the runtime branch replaces it.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValue mutableStateOf(Object value) {
        return new Holder(value);
    }

    /** A plain holder: reads give the last value written. */
    public static final class Holder implements MutableValue {
        public Object value;

        Holder(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }
    }
}
