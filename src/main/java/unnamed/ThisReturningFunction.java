package unnamed;

public final class ThisReturningFunction extends SuspendNode implements ResultProducer {

    public StateSlot firstState;
    public StateSlot secondState;
    public StateSlot thirdState;

    /**
     * Ignores both arguments and always returns this instance.
     */
    @Override
    public Object produce(UnitConverter unitConverter, Object input) {
        return this;
    }
}
