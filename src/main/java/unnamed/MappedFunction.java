/*
 * Forwards each input to the mapper holder's delegate, cast to Function1 on every call; extra is
 * stored but invoke does not use it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MappedFunction implements Function1 {
    public final MapperHolder mapper;
    public final Object extra;

    public MappedFunction(final MapperHolder mapper, final Object extra) {
        this.mapper = mapper;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object input) {
        return ((Function1) mapper.delegate).invoke(input);
    }
}
