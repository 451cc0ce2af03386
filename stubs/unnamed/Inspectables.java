// Stands in for Compose ui's inspectable modifier as TrackMenuLambda makes one.
package unnamed;

public final class Inspectables {
    private Inspectables() {
    }

    /** The converter TrackMenuLambda hands withConverter: ValueConverter's identity kind. */
    public static final ValueConverter defaultConverter = new ValueConverter((byte) 21);

    /**
     * A modifier made with an inspector function (TrackMenuLambda's menu column): the stand-in
     * keeps no inspector, and the views show nothing of it, so the modifier is handed back.
     */
    public static UiModifier withConverter(UiModifier modifier, ValueConverter inspector) {
        return modifier;
    }
}
