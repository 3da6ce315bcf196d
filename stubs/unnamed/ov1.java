// Stand-in for Kotlin's kotlin.io file helpers (renamed): normalize.
package unnamed;

import java.io.File;

public final class ov1 {
    private ov1() {
    }

    /** normalize: the path without "." segments and with ".." resolved where possible. */
    public static File N(File file) {
        return file.toPath().normalize().toFile();
    }
}
