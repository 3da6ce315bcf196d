// Stand-in for Compose UI's AndroidCanvas (renamed): a holds the android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;

public final class h9 implements m00 {
    public Canvas a;

    /** save */
    public void l() {
        a.save();
    }

    /** restore */
    public void i() {
        a.restore();
    }

    /** translate */
    @Override
    public void f(float dx, float dy) {
        a.translate(dx, dy);
    }
}
