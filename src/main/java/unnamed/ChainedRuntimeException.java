/*
 * Runtime exception whose byte kind tag chooses the message. Kind 1 always reports a fixed
 * composite-cause header, and every other kind returns whatever message the RuntimeException
 * constructor received.
 */
package unnamed;

public final class ChainedRuntimeException extends RuntimeException {
    public final byte kind;

    public ChainedRuntimeException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    public ChainedRuntimeException(Throwable cause) {
        super(cause);
        // The cause-only form is tagged 5, so its message is the cause's string form as
        // RuntimeException builds it.
        this.kind = (byte) 5;
    }

    /**
     * No message is passed up, so getMessage returns null unless kind is 1.
     */
    public ChainedRuntimeException(byte kind) {
        this.kind = kind;
    }

    public ChainedRuntimeException(String message, Throwable cause, byte kind) {
        super(message, cause);
        this.kind = kind;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        switch (this.kind) {
            case 1:
                return "Chain of Causes for CompositeException In Order Received =>";
            default:
                return super.getMessage();
        }
    }

    public ChainedRuntimeException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        // The no-argument form carries its own fixed text under kind 7.
        this.kind = (byte) 7;
    }
}
