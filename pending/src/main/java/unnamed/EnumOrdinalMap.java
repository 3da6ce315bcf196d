package unnamed;

/**
 * Ordinal lookup table for a switch over {@link MappedEnum}.
 */
public abstract class EnumOrdinalMap {
    /**
     * Indexed by constant ordinal; only ordinal 2 maps to case 1, others stay 0.
     */
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] map = new int[MappedEnum.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MappedEnum = map;
    }
}
