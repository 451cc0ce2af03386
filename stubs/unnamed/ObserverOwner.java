// Stands in for Coil's ViewTargetRequestManager: the view's current request, which UpdateCoroutine kind 8 disposes.
package unnamed;

public final class ObserverOwner {
    public ObserverAttachment attachment;
}
