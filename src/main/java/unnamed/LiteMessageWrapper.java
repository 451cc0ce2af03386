package unnamed;

/**
 * Adds no behaviour; it only joins the protobuf lite base to MessageContract.
 */
public final class LiteMessageWrapper extends com.google.protobuf.e0 implements MessageContract {
    public LiteMessageWrapper(com.google.protobuf.h0 h0Var) {
        super(h0Var);
    }
}
