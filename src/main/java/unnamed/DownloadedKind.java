package unnamed;

/**
 * The Downloaded list's kind as DispatchLambda spells it: ServiceC.
 */
public final class DownloadedKind {
    private DownloadedKind() {
    }

    public static final ServiceC INSTANCE = ServiceC.INSTANCE;
}
