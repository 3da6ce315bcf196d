/*
 * IllegalStateException for reference-count errors, with constructors that build the message from
 * the current count and an optional change.
 */
package unnamed;

public final class ReferenceCountException extends IllegalStateException {

    public ReferenceCountException() {
    }

    public ReferenceCountException(String msg) {
        super(msg);
    }

    public ReferenceCountException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public ReferenceCountException(int refCnt) {
        this(Strings.prefixed(refCnt, "refCnt: "));
    }

    public ReferenceCountException(int refCnt, int increment) {
        // A zero or negative change is reported as a decrement of the negated amount, so -2 reads
        // "decrement: 2" and 0 reads "decrement: 0".
        this(StringFormat.builderWithInt(refCnt, "refCnt: ", ", ").append(increment > 0 ? Strings.prefixed(increment, "increment: ") : "decrement: " + -increment).toString());
    }
}
