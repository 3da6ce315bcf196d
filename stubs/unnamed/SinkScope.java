// Stand-in for kotlinx.coroutines' ScopeCoroutine (renamed): the real one, with the hooks under the
// names its subclasses override.
package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;

public class SinkScope extends ScopeCoroutine<Object> {
    /** The continuation the scope resumes when its block completes. */
    public final ValueSink sink;

    public SinkScope(ValueSink sink, RunContext context) {
        super(context, sink);
        this.sink = sink;
    }

    /** Runs after the block completed without a dispatch. */
    public void onFinish() {
        super.afterCompletionUndispatched();
    }

    /** Resumes the continuation with the block's final state. */
    public void commit(Object state) {
        super.afterResume(state);
    }

    /** childCancelled under the name subclasses override: true when a child's failure is handled here. */
    public boolean isRecoverable(Throwable cause) {
        return super.childCancelled(cause);
    }

    /** cancelImpl: cancels this scope with cause; true when the cause is handled (ScopeCoroutine's own check). */
    public final boolean checkDefault(Throwable cause) {
        return cancelImpl$kotlinx_coroutines_core(cause);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return isRecoverable(cause);
    }

    @Override
    public final void afterCompletionUndispatched() {
        onFinish();
    }

    @Override
    protected final void afterResume(Object state) {
        commit(state);
    }
}
