// Stand-in for Compose foundation's SelectionAdjustment.CharacterWithWordAccelerate, the adjustment a long press starts with.
package unnamed;

public final class LongPressAdjustment implements Adjustments {
    public static final LongPressAdjustment INSTANCE = new LongPressAdjustment();

    private LongPressAdjustment() {
    }

    @Override
    public String toString() {
        return "CharacterWithWordAccelerate";
    }
}
