// Stand-in for Kotlin standard library helpers (renamed): closeFinally and equality.
package unnamed;

import java.io.Closeable;

public final class Strings2 {
    private Strings2() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        Closeables.closeSuppressed(closeable, cause);
    }

    public static boolean equals(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
