// Stands in for media3's MediaPeriodId: the period a pair names, by its uid.
package unnamed;

public final class PairPayload {
    public final Object periodUid;

    public PairPayload(Object periodUid) {
        this.periodUid = periodUid;
    }
}
