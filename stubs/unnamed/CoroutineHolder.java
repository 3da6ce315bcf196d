// Stand-in for Ktor's StackWalkingFailedFrame (renamed): the frame shown where a stack walk failed.
package unnamed;

public final class CoroutineHolder extends SinkBase implements Continuation<Object>, StackFrame {
    /** The frame a walk yields when a frame is missing or could not be read. */
    public static final CoroutineHolder SUSPENDED = new CoroutineHolder();

    private CoroutineHolder() {
    }

    @Override
    public StackFrame getCallerFrame() {
        return null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return new StackTraceElement("_COROUTINE.StackWalkingFailed", "stackWalkingFailedFrame", null, 0);
    }

    @Override
    public CoroutineContext getSource() {
        return KotlinContext.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }

    @Override
    public void emit(Object result) {
        throw new IllegalStateException("This continuation only marks a failed stack walk and is never resumed");
    }
}
