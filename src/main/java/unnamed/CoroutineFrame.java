/*
 * Walks a shared frame stack on behalf of a coroutine. It steps through caller frames from the top
 * downward, finds the active context, and passes completion or failure on to the stack.
 */
package unnamed;

public final class CoroutineFrame extends SinkBase implements Continuation<Object>, StackFrame {
	public final FrameStack stack;
	public int index;

	public CoroutineFrame(final FrameStack stack) {
		this.stack = stack;
		index = Integer.MIN_VALUE;
	}

	@Override
	public final StackFrame getCallerFrame() {
		Object result = CoroutineHolder.SUSPENDED;
		int idx = this.index;
		FrameStack st = stack;
		if (idx == Integer.MIN_VALUE) {
			idx = st.top;
			index = idx;
		}
		if (idx < 0) {
			index = Integer.MIN_VALUE;
			result = null;
		} else {
			try {
				Continuation c = st.frames[idx];
				if (c != null) {
					index = idx - 1;
					result = c;
				}
			} catch (final Throwable t) {
			}
		}
		return result instanceof StackFrame ? (StackFrame) result : null;
	}

	@Override
	public final CoroutineContext getSource() {
		FrameStack s = stack;
		int idx = s.top;
		while (-1 < idx) {
			Continuation cnt = s.frames[idx];
			if (cnt != this && cnt != null) return cnt.getSource();
			idx--;
		}
		Preconditions2.fail("Not started");
		return null;
	}

	@Override
	public final void emit(final Object result) {
		Throwable exception = ResultValue.exceptionOrNull(result);
		if (exception != null) {
			stack.resumeWithFailure(new Failure(exception));
			return;
		}
		stack.complete(false);
	}
}
