// Stands in for Coil's ViewTargetRequestDelegate: a request's job, its lifecycle and its target observer.
package unnamed;

import kotlinx.coroutines.Job;

public final class ObserverAttachment implements StateObserver {
    public final LifecycleHost lifecycle;
    public final Job job;
    public final StateObserver observer;

    public ObserverAttachment(LifecycleHost lifecycle, Job job, StateObserver observer) {
        this.lifecycle = lifecycle;
        this.job = job;
        this.observer = observer;
    }
}
