// Stand-in for Compose UI's AndroidCanvas helpers (renamed): a is the canvas used when none is drawn into.
package unnamed;

import android.graphics.Canvas;

public final class i9 {
    public static final Canvas a = new Canvas();

    private i9() {
    }
}
