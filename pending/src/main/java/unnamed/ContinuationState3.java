/*
 * Holds the suspended state of a step run by ComponentUtils.execute, with fields for the owner,
 * channel, failure, offset, last result and resume label.
 */
package unnamed;

public final class ContinuationState3 extends ContextualContinuation {
	public Awaitable owner;
	public ContinuationState4 channel;
	public Throwable failure;

	@Override
	public final Object invokeSuspend(final Object $result) {
		this.result = $result;
		// Setting the sign bit leaves the low 31 bits of the label unchanged before control
		// re-enters ComponentUtils.execute with this object.
		this.label |= Integer.MIN_VALUE;
		return ComponentUtils.execute(null, null, this);
	}

	public ContinuationState3(final ValueSink completion) {
		super(completion);
	}

	public Object result;
	public int label;
	public long offset;
}
