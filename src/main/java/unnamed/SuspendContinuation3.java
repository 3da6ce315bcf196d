/*
 * Continuation that records the resumed result, sets the sign bit of labelState and runs the
 * owning SuspendingTask again with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ContextualContinuation {
	public Object result;
	public int labelState;


	public SuspendContinuation3(final SuspendingTask machine, final ContextualContinuation completion) {
		super(completion);
		this.machine = machine;
	}

	public final SuspendingTask machine;

	@Override
	public final Object invokeSuspend(final Object $result) {
		this.result = $result;
		this.labelState |= Integer.MIN_VALUE;
		final Object outcome = this.machine.run(this);
		return outcome;
	}
}
