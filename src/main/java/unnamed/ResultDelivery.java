/*
 * Runs a request on the service's session handle and, when a result receiver was supplied,
 * attaches a relay that passes the pending result on to it.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class ResultDelivery implements SessionTask {
    public final SessionStub service;
    public final Bundle extras;
    public final ResultReceiver resultReceiver;

    public ResultDelivery(SessionStub service, CallToken token, Bundle extras, ResultReceiver resultReceiver) {
        this.service = service;
        this.extras = extras;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public final void deliver(SessionController controller) {
        SessionHandle handle = this.service.session;
        Bundle bundle = this.extras;
        // A missing extras bundle is replaced by the shared empty Bundle, so handleRequest never
        // receives null.
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        PendingResult result = handle.handleRequest(controller, bundle);
        ResultReceiver resultReceiver = this.resultReceiver;
        // Without a receiver, the pending result is left unobserved.
        if (resultReceiver != null) {
            result.addListener(new ResultRelay(result, resultReceiver, (byte) 23), InlineExecutor.INSTANCE);
        }
    }
}
