package unnamed;

/**
 * The four providers a kind-1 SimpleCallback refreshes.
 */
public final class ProviderHolder {
    public RefreshTask refreshTask;
    public RefreshTask refreshAction;
    public RefreshTask refreshJob;
    public RefreshTask refreshStep;
}
