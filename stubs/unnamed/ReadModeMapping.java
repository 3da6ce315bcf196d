// Stand-in for the compiler's switch map over the handle enum (ReadMode): Cursor 1, SelectionStart 2, SelectionEnd 3.
package unnamed;

public final class ReadModeMapping {
    public static final int[] $SwitchMap$unnamed$ReadMode = new int[ReadMode.values().length];

    static {
        $SwitchMap$unnamed$ReadMode[ReadMode.Cursor.ordinal()] = 1;
        $SwitchMap$unnamed$ReadMode[ReadMode.SelectionStart.ordinal()] = 2;
        $SwitchMap$unnamed$ReadMode[ReadMode.SelectionEnd.ordinal()] = 3;
    }

    private ReadModeMapping() {
    }
}
