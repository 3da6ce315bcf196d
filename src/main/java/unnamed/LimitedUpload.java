/*
 * Holds an input stream and a byte limit. copyTo streams the input to a file in 64 KiB chunks and
 * returns the number of bytes written.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** An uploaded body read with a byte limit; a body past the limit ends the call with 413. */
public final class LimitedUpload {
    public final InputStream input;
    public final long maxBytes;

    public LimitedUpload(InputStream input, long maxBytes) {
        this.input = input;
        this.maxBytes = maxBytes;
    }

    /** Copies the body into target; a limit of zero or less reads without limit. */
    public long copyTo(File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[65536];
            long total = 0L;
            int read;
            // read returns -1 at the end of the stream. A zero-byte read simply loops again.
            while ((read = input.read(buffer)) >= 0) {
                total += read;
                // The check runs before the chunk is written. Example: with maxBytes 100000, the
                // second 65536-byte read brings the total to 131072 and throws, so only the first
                // chunk reached the file.
                if (maxBytes > 0L && total > maxBytes) {
                    throw new StatusException(io.ktor.http.HttpStatusCode.Companion.getPayloadTooLarge(),
                            "Upload zu gro\u00df");
                }
                out.write(buffer, 0, read);
            }
            return total;
        } finally {
            // The input is closed in every case, including the 413 throw; the output is closed by
            // try-with-resources.
            input.close();
        }
    }
}
