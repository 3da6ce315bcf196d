// Stand-in for Compose UI's asAndroidBitmap (renamed): the android Bitmap of an image bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class bd4 {
    private bd4() {
    }

    public static Bitmap j(xb bitmap) {
        return bitmap.a;
    }
}
