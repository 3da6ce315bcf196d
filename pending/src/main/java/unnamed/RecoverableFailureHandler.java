package unnamed;

public final class RecoverableFailureHandler extends ResumableHandler {
    @Override
    public final boolean isRecoverable(Throwable error) {
        boolean recoverable;
        // A RetryableException is always recoverable. Any other error is decided by checkDefault.
        if(error instanceof RetryableException) {
            recoverable = true;
        } else {
            recoverable = this.checkDefault(error);
        }

        return recoverable;
    }

    public RecoverableFailureHandler(ValueSink sink, ContextWrapper context) {
        super(sink, context);
    }
}
