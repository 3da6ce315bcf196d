/*
 * Lays out one child inside padding: the four amounts are checked, converted to pixels and removed
 * from the incoming constraints for the child. They are then added back to the child's measured
 * size, and the child is placed offset by the first horizontal and first vertical amount.
 */
package unnamed;

public final class PaddingModifier
extends ModifierNode
implements MeasuringNode {
    public RangeLimits padding;

    @Override
    public final MeasuredLayout measureNode(SessionOpener sessionOpener, NumericProvider numericProvider, long l) {
        float f = this.padding.getMinimum(sessionOpener.getLayoutDirection());
        float f2 = this.padding.getMaximumBound();
        float f3 = this.padding.getMaximum(sessionOpener.getLayoutDirection());
        float f4 = this.padding.getMinimumBound();
        if (!((vz0.a(f, 0.0f) >= 0 & vz0.a(f2, 0.0f) >= 0 & vz0.a(f3, 0.0f) >= 0) & vz0.a(f4, 0.0f) >= 0)) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
        int n = sessionOpener.toPixels(f);
        int n2 = n + sessionOpener.toPixels(f3);
        int n3 = sessionOpener.toPixels(f2);
        int n4 = n3 + sessionOpener.toPixels(f4);
        // Example: start 4px and end 6px give n2 = 10, so a child measured 80 wide yields a width
        // of 90, clamped to the limits in l.
        Rect2 rect2 = numericProvider.measureConstrained(ConstraintMath.offsetBy(-n2, -n4, l));
        int n5 = ConstraintMath.clampWidth(rect2.width + n2, l);
        int n6 = ConstraintMath.clampHeight(rect2.height + n4, l);
        DrawOp3 drawOp = new DrawOp3(rect2, n, n3, (byte)2);
        return sessionOpener.openSessionWithoutCallback(n5, n6, Align.NONE, drawOp);
    }
}
