// Stand-in for Ktor's multipart byte-range constants (the CRLF that ends a part).
package unnamed;

public final class MultipartBytes {
    /** CRLF after a part's bytes and after the closing boundary. */
    public static final byte[] partTerminator = {'\r', '\n'};

    private MultipartBytes() {
    }
}
