/*
 * SinkScope variant built from a sink and a run context handed to the superclass. Its
 * isRecoverable accepts ChildCancelledException in addition to whatever the inherited checkDefault
 * accepts.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class RecoverableFailureHandler extends SinkScope {
    @Override
    public final boolean isRecoverable(Throwable error) {
        boolean recoverable;
        // A ChildCancelledException is always recoverable. Any other error is decided by checkDefault.
        if(error instanceof ChildCancelledException) {
            recoverable = true;
        } else {
            recoverable = this.checkDefault(error);
        }

        return recoverable;
    }

    public RecoverableFailureHandler(ValueSink sink, RunContext context) {
        super(sink, context);
    }
}
