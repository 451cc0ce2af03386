/*
 * Named worker thread that calls decode repeatedly until it returns false. An interrupt during
 * decoding is rethrown as IllegalStateException, which ends the thread.
 */
package unnamed;

public final class SimpleDecoderThread
extends Thread {
    public final SimpleDecoder decoder;

    public SimpleDecoderThread(SimpleDecoder simpleDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = simpleDecoder;
    }

    @Override
    public final void run() {
        SimpleDecoder simpleDecoder = this.decoder;
        try {
            while (simpleDecoder.decode()) {
            }
        } catch (InterruptedException interruptedException) {
            throw new IllegalStateException(interruptedException);
        }
    }
}
