/*
 * Holds shared constant defaults: a style, a shape, a priority byte, float sizes, spacing and
 * alpha, and three long values built through ei3 when the class initializes.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final jq defaultStyle = fu.v;
    public static final byte defaultPriority = 5;
    public static final float defaultWidth = 12.0F;
    public static final float defaultHeight = 8.0F;
    public static final float defaultSize = 24.0F;
    public static final float defaultAlpha = 1.0F;
    public static final float defaultSpacing = 8.0F;
    public static final long defaultDuration = ei3.m(14);
    public static final yf1 defaultShape = yf1.l;
    public static final long defaultTimeout = ei3.m(20);
    public static final long defaultThreshold;
    static {
        long value = ei3.o(0.1F, 4294967296L);
        defaultThreshold = value;
    }
}
