package unnamed;

/** The switch table of TaskRunner kind 16 over SelectionHandle: the cursor and the start handle read the selection's start (1, 2), the end handle its end (3). */
public final class HandleSwitchMap {
    private HandleSwitchMap() {
    }

    public static final int[] $SwitchMap$unnamed$SelectionHandle = new int[SelectionHandle.values().length];

    static {
        $SwitchMap$unnamed$SelectionHandle[SelectionHandle.Cursor.ordinal()] = 1;
        $SwitchMap$unnamed$SelectionHandle[SelectionHandle.SelectionStart.ordinal()] = 2;
        $SwitchMap$unnamed$SelectionHandle[SelectionHandle.SelectionEnd.ordinal()] = 3;
    }
}
