// Stand-in for Netty's ObjectUtil (renamed): argument checks, handed on to the real ObjectUtil.
package unnamed;

import io.netty.util.internal.ObjectUtil;

public final class PreconditionUtils {
    private PreconditionUtils() {
    }

    public static <T> T checkNotNull(T arg, String text) {
        return ObjectUtil.checkNotNull(arg, text);
    }
}
