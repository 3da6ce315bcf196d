// Stand-in for Ktor's ContentDisposition helpers (io.ktor.http.ContentDisposition does the work).
package unnamed;

public final class ContentDisposition {
    /** The attachment disposition. */
    public static final io.ktor.http.ContentDisposition d = io.ktor.http.ContentDisposition.Companion.getAttachment();

    private ContentDisposition() {
    }

    /** The disposition with the file name parameter. */
    public static io.ktor.http.ContentDisposition f(io.ktor.http.ContentDisposition disposition, String fileName) {
        return disposition.withParameter(io.ktor.http.ContentDisposition.Parameters.FileName, fileName, false);
    }
}
