// Stand-in for Compose's fling spline constants (renamed): scroll friction (a), deceleration rate (b) and rate - 1 (c).
package unnamed;

public final class d21 {
    /** ViewConfiguration's scroll friction. */
    public static final float a = android.view.ViewConfiguration.getScrollFriction();
    /** ln(0.78) / ln(0.9). */
    public static final float b = (float) (Math.log(0.78) / Math.log(0.9));
    public static final float c = b - 1.0f;

    private d21() {
    }
}
