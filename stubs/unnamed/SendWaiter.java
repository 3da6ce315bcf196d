// Stand-in for a suspended sender of kotlinx.coroutines' BufferedChannel.
package unnamed;

public final class SendWaiter {
    public final Object element;
    public final Object continuation;

    public SendWaiter(Object element, Object continuation) {
        this.element = element;
        this.continuation = continuation;
    }
}
