/*
 * Exception that keeps a body size and a Content-Length as fields and puts both values into its
 * message.
 */
package unnamed;

public final class BodySizeMismatchException extends IllegalStateException implements CopyableError {
    public final long bodySize;
    public final long contentLength;

    public BodySizeMismatchException(long bodySize, long contentLength) {
        super(
                StringFormat.builderWithLong(bodySize, "Body.size is too small. Body: ", ", Content-Length: ")
                        .append(contentLength)
                        .toString()
        );
        this.bodySize = bodySize;
        this.contentLength = contentLength;
    }

    @Override
    public final Throwable createCopy() {
        Throwable clone = new BodySizeMismatchException(bodySize, contentLength);
        // The copy records this instance as its cause, so it still leads back to where the first
        // one was thrown.
        clone.initCause(this);
        return clone;
    }
}
