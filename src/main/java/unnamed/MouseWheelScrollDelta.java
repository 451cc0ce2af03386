/*
 * One scroll step: a packed offset, a time and an apply-now flag. merge folds a newer step into
 * this one, and equals, hashCode and toString read the packed value through PackedOffset.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    // Combines with another delta: the values are combined, the later time is kept, and this delta's
    // shouldApplyImmediately stays.
    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta newEvent) {
        // Example: merging a delta at 100 ms with one at 90 ms keeps 100, so a late-arriving older
        // event cannot move the time back. Only the flag depends on which delta is the receiver.
        return new MouseWheelScrollDelta(PackedOffset.plus(this.value, newEvent.value),
                Math.max(this.timeMillis, newEvent.timeMillis),
                this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MouseWheelScrollDelta)) return false;
        MouseWheelScrollDelta that = (MouseWheelScrollDelta) other;
        // Values are compared through PackedOffset.equal rather than ==, so equality follows that
        // helper's rule for packed offsets.
        return PackedOffset.equal(this.value, that.value)
                && this.timeMillis == that.timeMillis
                && this.shouldApplyImmediately == that.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        long h = this.value;
        // The flag's hash is added to the mixed value-and-time hash, so two deltas that differ
        // only in shouldApplyImmediately hash differently.
        return ((Boolean.hashCode(this.shouldApplyImmediately)
                + HashUtils.mix(Long.hashCode(h) * 31, 31, this.timeMillis)));
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + PackedOffset.describe(this.value)
                + ", timeMillis=" + this.timeMillis
                + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
