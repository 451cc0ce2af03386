/*
 * Task that gets its time from TaskBase and, when run, passes its handler to the scheduler's
 * dispatch.
 */
package unnamed;

public final class DelayedTask extends TaskBase {
    public final TaskHandler handler;
    public final TaskScheduler scheduler;

    public DelayedTask(TaskHandler handler, long time, TaskScheduler scheduler) {
        super(time);
        this.handler = handler;
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        TaskHandler taskHandler = this.handler;
        this.scheduler.dispatch(taskHandler);
    }

    @Override
    public final String toString() {
        // Appends the scheduler's own string to the base task description, so the output shows
        // which scheduler the task goes to.
        StringBuilder stringBuilder = new StringBuilder(super.toString());
        return stringBuilder.append(this.scheduler).toString();
    }
}
