// Stand-in for the Kotlin standard library's kotlin.io file helpers (renamed): toComponents and copyTo.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileAlreadyExistsException;
import java.util.ArrayList;
import java.util.List;

public final class la1 {
    private la1() {
    }

    /** toComponents: the path's root (the empty file for a relative path) and its name segments as files. */
    public static v91 V(File file) {
        String path = file.getPath();
        File root = file.toPath().getRoot() != null ? file.toPath().getRoot().toFile() : new File("");
        String rest = path.substring(root.getPath().length());
        List segments = new ArrayList();
        for (String part : rest.split(java.util.regex.Pattern.quote(File.separator))) {
            if (!part.isEmpty()) {
                segments.add(new File(part));
            }
        }
        return new v91(root, segments);
    }

    /** copyTo$default: copies the file to target, which must not exist yet; gives target. */
    public static File U(File source, File target) {
        // A missing source throws IllegalStateException here, where Kotlin's copyTo throws
        // kotlin.io's NoSuchFileException.
        if (!source.exists()) {
            throw new IllegalStateException("The source file doesn't exist: " + source);
        }
        try {
            if (target.exists()) {
                // Throws java.nio.file's FileAlreadyExistsException, where Kotlin throws
                // kotlin.io's class of that name; sneaky passes it on unwrapped.
                throw new FileAlreadyExistsException(target.getPath());
            }
            if (source.isDirectory()) {
                if (!target.mkdirs()) {
                    throw new IOException("Failed to create target directory: " + target);
                }
                return target;
            }
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                ExceptionReporter.copyStream(in, out, 8192);
            }
        } catch (IOException e) {
            throw la1.<RuntimeException>sneaky(e);
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
