package unnamed;

public final class MappedFunction implements ViewFunction {
    public final MapperHolder mapper;
    public final Object extra;

    public MappedFunction(final MapperHolder mapper, final Object extra) {
        this.mapper = mapper;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object input) {
        // Reads mapper.delegate on each call rather than once at construction.
        return ((ViewFunction) mapper.delegate).invoke(input);
    }
}
