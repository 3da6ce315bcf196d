/*
 * Callback2 whose invoke runs one of several layout or drawing actions chosen by kind. Kinds 0 and
 * 2 place the Rect2 target at (x, y) through Placer, and kind 1 centers it inside an x-by-y area.
 * Any other kind treats x and y as text indices and appends that paragraph's selection path to the
 * target AndroidPath. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class DrawOp3 implements Callback2 {
    public final byte kind;
    public final int x;
    public final int y;
    public final Object target;

    public DrawOp3(Object target, int x, int y, byte kind) {
        this.kind = kind;
        this.target = target;
        this.x = x;
        this.y = y;
    }

    /**
     * Builds the centering variant, so x and y hold the available width and height rather than a
     * position.
     */
    public DrawOp3(int width, Rect2 placeable, int height) {
        this.kind = 1;
        this.x = width;
        this.target = placeable;
        this.y = height;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        int y = this.y;
        int x = this.x;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Rect2 placeable = (Rect2) target;
                Placer.place((Placer) p1, placeable, x, y);
                return unit;
            }
            case 1: {
                // Centers the placeable inside the available width and height
                Rect2 placeable = (Rect2) target;
                // For example, a width of 100 with a placeable width of 40 places it at x = 30,
                // leaving equal space on both sides.
                Placer.place((Placer) p1, placeable, Paint2.roundToInt((x - placeable.width) / 2.0F), Paint2.roundToInt((y - placeable.height) / 2.0F));
                return unit;
            }
            case 2: {
                Rect2 placeable = (Rect2) target;
                Placer.place((Placer) p1, placeable, x, y);
                return unit;
            }
            default: {
                AndroidPath surface = (AndroidPath) target;
                wk3 state = (wk3) p1;
                Paragraph paragraph = state.a;
                // Both indices are converted through state.toLocalIndex before the range check, so
                // the check applies to paragraph-local offsets.
                int start = state.toLocalIndex(x);
                int end = state.toLocalIndex(y);
                CharSequence text = paragraph.text;
                // For example, start 3 and end 2, or an end past the text length, are reported
                // through Checks.illegalArgument with the text length in the message.
                if (start < 0 || start > end || end > text.length()) {
                    int length = text.length();
                    Checks.illegalArgument(StringBuilders.builderOf("start(", start, ") or end(", end, ") is out of range [0..").append(length)
                            .append("], or start > end!").toString());
                }
                Path path = new Path();
                LayoutHolder layoutHolder = paragraph.layout;
                layoutHolder.layout.getSelectionPath(start, end, path);
                int topPadding = layoutHolder.topPadding;
                // The top padding offset is applied only when it is non-zero and the path has
                // content.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0F, topPadding);
                }
                long topBits = Float.floatToRawIntBits(state.top);
                Matrix matrix = new Matrix();
                // The matrix shifts the selection down by state.top before the path is appended to
                // the surface path without further offset.
                matrix.setTranslate(0.0F, Float.intBitsToFloat((int) (topBits & 0xffffffffL)));
                path.transform(matrix);
                surface.path.addPath(path, 0.0F, 0.0F);
                return unit;
            }
        }
    }
}
