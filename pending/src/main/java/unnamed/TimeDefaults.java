/*
 * Exposes DURATION, set once at class initialisation to AlphaColors.DEFAULT.
 */
package unnamed;

public abstract class TimeDefaults {
    public static final long DURATION;

    static {
        int kind = AlphaColors.KIND;
        DURATION = AlphaColors.DEFAULT;
    }

}
