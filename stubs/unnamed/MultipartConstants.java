// Stand-in for Ktor's multipart byte-ranges constants (PartialContent's body length calculation).
package unnamed;

import java.nio.charset.StandardCharsets;

public final class MultipartConstants {
    /** The line end of the part headers. */
    public static final byte[] LINE_BYTES = "\r\n".getBytes(StandardCharsets.ISO_8859_1);

    /**
     * The fixed characters of one part's header block as the writer (launchPartsUpload) writes it: "--", CRLF,
     * "Content-Type: ", CRLF, "Content-Range: ", CRLF and the blank line.
     */
    public static final int LINE_LENGTH = ("--" + "\r\n" + "Content-Type: " + "\r\n" + "Content-Range: " + "\r\n\r\n").length();

    private MultipartConstants() {
    }
}
