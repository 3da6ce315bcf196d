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

    @Override
    public final void afterCompletionUndispatched() {
        onFinish();
    }

    @Override
    protected final void afterResume(Object state) {
        commit(state);
    }
}
