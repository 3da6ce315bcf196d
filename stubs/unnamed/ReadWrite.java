// Stand-in for the Kotlin standard library's kotlin.io stream helpers (renamed): readText and copyTo.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class ReadWrite {
    private ReadWrite() {
    }

    /** The rest of the stream as UTF-8 text (reader().readText()); the stream is left open. */
    public static String readAll(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** copyTo: copies the rest of in to out through a buffer of bufferSize bytes; the number of bytes copied. */
    public static long copyTo(InputStream in, OutputStream out, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long copied = 0;
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }
}
