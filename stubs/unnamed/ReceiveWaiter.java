// Stand-in for a suspended receiver of kotlinx.coroutines' BufferedChannel.
package unnamed;

public final class ReceiveWaiter {
    public final Object continuation;

    public ReceiveWaiter(Object continuation) {
        this.continuation = continuation;
    }
}
