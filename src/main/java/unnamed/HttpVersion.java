/*
 * Value type for a protocol name plus major and minor numbers, with shared constants for HTTP 3.0,
 * 2.0, 1.1 and 1.0. Equality and hashing use all three fields, and toString prints the usual
 * slash-and-dot form.
 */
package unnamed;

public final class HttpVersion {
    public static final HttpVersion HTTP_3_0;
    public static final HttpVersion HTTP_2_0;
    public static final HttpVersion HTTP_1_1;
    public static final HttpVersion HTTP_1_0;

    public final String protocol;
    public final int major;
    public final int minor;

    static {
        HttpVersion httpVersion = new HttpVersion(3, 0, "HTTP");
        HTTP_3_0 = httpVersion;
        HTTP_2_0 = new HttpVersion(2, 0, "HTTP");
        HTTP_1_1 = new HttpVersion(1, 1, "HTTP");
        HTTP_1_0 = new HttpVersion(1, 0, "HTTP");
    }

    /**
     * The parameter order is major, minor, protocol, which differs from the field order; the
     * static constants pass the protocol last.
     */
    public HttpVersion(int major, int minor, String protocol) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof HttpVersion)) {
            HttpVersion httpVersion = (HttpVersion) obj;
            // Two versions are equal only when the protocol strings are equal and both numbers
            // match. Comparing by value lets a freshly built HttpVersion(1, 1, "HTTP") equal
            // HTTP_1_1.
            if (this.protocol.equals(httpVersion.protocol) && this.major == httpVersion.major && this.minor == httpVersion.minor) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the protocol hash (times 31) and major through hashStep, then adds minor's hash.
        // Every field that equals compares feeds into the result.
        return Integer.hashCode(this.minor) + StringFormat.hashStep(this.major, this.protocol.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces protocol/major.minor, so HTTP_1_1 prints as "HTTP/1.1".
        StringBuilder sb = new StringBuilder(this.protocol);
        sb.append('/');
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        return sb.toString();
    }
}
