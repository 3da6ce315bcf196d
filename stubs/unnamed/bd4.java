// Stand-in for Compose UI's asAndroidBitmap (renamed): the android Bitmap of an image bitmap.
package unnamed;
import java.io.IOException;
import java.io.InputStream;

import android.graphics.Bitmap;

public final class bd4 {
    private bd4() {
    }

    public static Bitmap j(xb bitmap) {
        return bitmap.a;
    }

    /** All remaining bytes of the stream. */
    public static byte[] O(InputStream stream) throws IOException {
        return stream.readAllBytes();
    }

    /** ensureActive: throws the job's CancellationException when the context's job is no longer active. */
    public static void x(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** The context's frame clock (monotonicFrameClock). */
    public static FrameClockRef D(kotlin.coroutines.CoroutineContext context) {
        return new FrameClockRef(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }
}
