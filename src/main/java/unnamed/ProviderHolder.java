package unnamed;

/**
 * The four providers a kind-1 SimpleCallback refreshes.
 */
public final class ProviderHolder {
    public Object refreshTask;
    public Object refreshAction;
    public Object refreshJob;
    public Object refreshStep;
}
