package unnamed;

public final class MappedFunction implements Mapper {
    public final MapperHolder mapper;
    public final Object extra;

    public MappedFunction(final MapperHolder mapper, final Object extra) {
        this.mapper = mapper;
        this.extra = extra;
    }

    @Override
    public final Object apply(final Object input) {
        // Reads mapper.delegate on each call rather than once at construction.
        return ((Mapper) mapper.delegate).apply(input);
    }
}
