// Stand-in for Compose UI's AndroidImageBitmap (renamed): a is the bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class xb {
    public final Bitmap a;

    public xb(Bitmap bitmap) {
        this.a = bitmap;
    }
}
