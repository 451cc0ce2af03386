// Stands in for media3's relay of a finished SessionResult to a platform ResultReceiver (kind 23).
package unnamed;

import android.os.ResultReceiver;

public final class ResultRelay implements Runnable {
    public final PendingResult result;
    public final ResultReceiver receiver;
    public final byte kind;

    public ResultRelay(PendingResult result, ResultReceiver receiver, byte kind) {
        this.result = result;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        receiver.send(result.resultCode, result.extras);
    }
}
