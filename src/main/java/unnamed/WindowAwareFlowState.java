/*
 * Flow controller that takes its wrap data size from the owning handler's wrapDataSize field,
 * reading it again on each call.
 */
package unnamed;

public final class WindowAwareFlowState extends FlowController {
    final SslHandlerBase owner;

    public WindowAwareFlowState(SslHandlerBase flowOwner, Frame frame, int flags, boolean flag) {
        super(frame, flags, flag);
        this.owner = flowOwner;
    }

    @Override
    public int wrapDataSize() {
        return owner.wrapDataSize;
    }
}
