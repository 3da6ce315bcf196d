// Stand-in for Compose UI's DrawScope (renamed): the size d() and the draw calls the app makes, drawn on the
// scope's android Canvas when it has one.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface j11 {
    /** getSize, packed: width bits in the high 32, height bits in the low 32. */
    long d();

    /** The android canvas this scope draws on, or null when it has none. */
    Canvas canvas();

    /** drawRect$default: a rectangle of the packed size at the origin, in a Compose colour. */
    static void G(j11 scope, long color, long size, int mask) {
        Canvas canvas = scope.canvas();
        if (canvas == null) {
            return;
        }
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        canvas.drawRect(0f, 0f, width, height, fill(color));
    }

    static void G(j11 scope, d90 color, long size, int mask) {
        G(scope, color.a, size, mask);
    }

    /** drawCircle$default: a circle of the radius around the packed centre, in a Compose colour. */
    static void c0(j11 scope, long color, float radius, long center, int mask) {
        Canvas canvas = scope.canvas();
        if (canvas == null) {
            return;
        }
        float x = Float.intBitsToFloat((int) (center >>> 32));
        float y = Float.intBitsToFloat((int) center);
        canvas.drawCircle(x, y, radius, fill(color));
    }

    private static Paint fill(long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // Takes the high 32 bits as ARGB, which holds only for sRGB Compose colours; Compose
        // converts colours in other spaces.
        paint.setColor((int) (color >>> 32));
        return paint;
    }
}
