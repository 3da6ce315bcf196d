// Stand-in for Compose UI's ImageBitmap factory (renamed): d creates an image bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class yy3 {
    private yy3() {
    }

    /** ImageBitmap(width, height, config): config 0 is ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE. */
    public static xb d(int width, int height, int config) {
        Bitmap.Config androidConfig;
        switch (config) {
            case 1:
                androidConfig = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                androidConfig = Bitmap.Config.RGB_565;
                break;
            case 3:
                androidConfig = Bitmap.Config.RGBA_F16;
                break;
            default:
                androidConfig = Bitmap.Config.ARGB_8888;
                break;
        }
        return new xb(Bitmap.createBitmap(width, height, androidConfig));
    }

    /** The two contexts combined (CoroutineContext.plus). */
    public static kotlin.coroutines.CoroutineContext T(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    /** The capabilities a NetworkRequest.Builder starts with: not restricted, trusted, not VPN. */
    public static final int[] e = {android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN};

    /** kotlin-reflect's EnumEntriesDeserializationSupport capability key. */
    public static final String g = "EnumEntriesDeserializationSupport";

    /** requireCoordinator: the coordinator of an attached node. */
    public static ob3 f0(ss0 node) {
        ob3 coordinator = ((os2) node).i.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    /** requireLayoutNode: the layout node an attached node belongs to. */
    public static bc2 g0(ss0 node) {
        return f0(node).layoutNode;
    }

    /** MutableVector.removeAt(lastIndex): takes the last item off the vector. */
    @SuppressWarnings("unchecked")
    public static <T> T V(l73 vector) {
        int last = vector.k - 1;
        Object item = vector.i[last];
        vector.i[last] = null;
        vector.k = last;
        return (T) item;
    }

    /** Application.mdcProvider. */
    public static io.ktor.server.logging.MDCProvider D(io.ktor.server.application.Application application) {
        return io.ktor.server.logging.LoggingKt.getMdcProvider(application);
    }
}
