// Stands in for media3's per-source event forwarder: its controller's listener hears of each
// (window index, period) pair added or removed.
package unnamed;

public final class PairRouter {
    public final Controller controller;

    public PairRouter(Controller controller) {
        this.controller = controller;
    }

    public interface Listener {
        void onPairAdded(Integer windowIndex, PairPayload period);

        void onPairRemoved(Integer windowIndex, PairPayload period);
    }

    public static final class Controller {
        public final Listener listener;

        public Controller(Listener listener) {
            this.listener = listener;
        }
    }
}
