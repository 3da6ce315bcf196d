// Stand-in for the Kotlin standard library's File.copyTo (kotlin.io).
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class PathParsers {
    private PathParsers() {
    }

    /** Copies over an existing target; an IOException leaves undeclared, as from Kotlin. */
    public static File copyFile(File source, File target) {
        try {
            // This always replaces an existing target, as Kotlin's copyTo does only with overwrite
            // = true; with its default of false, Kotlin throws FileAlreadyExistsException.
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw PathParsers.<RuntimeException>rethrow(e);
        }
        return target;
    }

    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Moves source onto target (replacing it), copying when a plain rename is not possible. */
    public static File moveFile(File source, File target) {
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            copyFile(source, target);
        }
        return target;
    }

    /** copyTo under another renamed name. */
    public static File copy(File source, File target) {
        return copyFile(source, target);
    }
}
