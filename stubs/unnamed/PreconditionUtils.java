// Stands in for Netty's ObjectUtil (renamed): the real io.netty.util.internal.ObjectUtil does the work.
package unnamed;

import io.netty.util.internal.ObjectUtil;

public final class PreconditionUtils {
    private PreconditionUtils() {
    }

    /** Returns i, or throws IllegalArgumentException when it is not positive. */
    public static int checkPositive(int i, String name) {
        return ObjectUtil.checkPositive(i, name);
    }

    /** Returns arg, or throws NullPointerException naming it when it is null. */
    public static <T> T checkNotNull(T arg, String text) {
        return ObjectUtil.checkNotNull(arg, text);
    }
}
