/*
 * Holds one log tag for battery charge tracking, built once by Logger2.tagFor.
 */
package unnamed;

public abstract class BatteryChargeTag {
    public static final String tag;

    static {
        tag = Logger2.tagFor("BatteryChrgTracker");
    }
}
