/*
 * Reports one pair to the owner's controller listener: mode 0 reports it as added, and every other
 * mode reports it as removed.
 */
package unnamed;

import android.util.Pair;

public final class RoutedPairTask implements Runnable {
    public final byte mode;
    public final PairRouter owner;
    public final Pair pair;

    public RoutedPairTask(PairRouter owner, Pair pair, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.pair = pair;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The pair's first element must be an Integer and its second a PairPayload, or
                // these casts throw ClassCastException.
                owner.controller.listener.onPairAdded((Integer) pair.first, (PairPayload) pair.second);
                break;
            default:
                owner.controller.listener.onPairRemoved((Integer) pair.first, (PairPayload) pair.second);
                break;
        }
    }
}
