/*
 * Places up to three pieces in a row on a Placer. The optional top piece goes at offset 0, the
 * required center piece at centerY, and the optional bottom piece right after the center's width.
 * Both optional pieces are centred across height by their own heights.
 */
package unnamed;

import kotlin.Unit;

public final class RowLayoutAction implements Callback2 {
    public final Rect2 top;
    public final int topHeight;
    public final int height;
    public final Rect2 center;
    public final int centerY;
    public final Rect2 bottom;
    public final int bottomHeight;

    public RowLayoutAction(Rect2 top, int topHeight, int height, Rect2 center, int centerY, Rect2 bottom, int bottomHeight) {
        this.top = top;
        this.topHeight = topHeight;
        this.height = height;
        this.center = center;
        this.centerY = centerY;
        this.bottom = bottom;
        this.bottomHeight = bottomHeight;
    }

    @Override
    public final Object invoke(Object target) {
        Placer canvas = (Placer) target;
        Rect2 top = this.top;
        int topHeight = this.topHeight;
        int height = this.height;
        if (top != null) {
            // The offset is half the spare height, rounded: height 48 and topHeight 21 give 13.5,
            // which rounds to 14.
            Placer.place(canvas, top, 0, Math.round(((height - topHeight) / 2f) * 1f));
        }
        Rect2 center = this.center;
        int centerY = this.centerY;
        Placer.place(canvas, center, centerY, 0);
        Rect2 bottom = this.bottom;
        if (bottom != null) {
            // center must be non-null, since its width sets where bottom starts.
            Placer.place(canvas, bottom, centerY + center.width, Math.round(((height - this.bottomHeight) / 2f) * 1f));
        }
        return Unit.INSTANCE;
    }
}
