// Stands in for Guava's InterruptibleTask markers (DoNothingRunnable): the runner's states that are no thread.
package unnamed;

public final class Sentinel implements Runnable {
    @Override
    public void run() {
    }
}
