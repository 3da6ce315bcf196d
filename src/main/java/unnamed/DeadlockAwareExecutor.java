/*
 * A promise tied to an SSL handler's context: while owner.ctx is null the deadlock check is
 * skipped and executor() throws IllegalStateException, otherwise the context's executor is used.
 */
package unnamed;

public final class DeadlockAwareExecutor extends PromiseBase {

	final SslHandlerBase owner;

	public DeadlockAwareExecutor(SslHandlerBase owner, AccessMarker marker) {
		this(owner);
	}

	@Override
	public void checkDeadLock() {
		if(owner.ctx == null)return;
		super.checkDeadLock();
	}

	@Override
	public Executor2 executor() {
		if(owner.ctx == null)throw new IllegalStateException();
		return ((HandlerContext)owner.ctx).executor();
	}

	private DeadlockAwareExecutor(SslHandlerBase owner) {
		super();
		this.owner = owner;
	}

}
