package unnamed;

/**
 * A result with the rank it was given; FailureResult takes Integer.MAX_VALUE.
 */
public abstract class ResultBase {
    public final int rank;

    public ResultBase(int rank) {
        this.rank = rank;
    }
}
