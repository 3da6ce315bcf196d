// Stand-in for kotlinx.coroutines' ClosedSendChannelException (renamed, merged with a kind): an
// IllegalStateException for work refused by a closed selector.
package unnamed;

public final class SelectorClosedException extends IllegalStateException {
    public final int kind;

    public SelectorClosedException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
