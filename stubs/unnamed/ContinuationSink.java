// Stand-in glue: a real Kotlin Continuation seen as the renamed continuation (ValueSink).
package unnamed;

public final class ContinuationSink extends SinkBase implements Continuation<Object>, oh0, Resumable {
    public final kotlin.coroutines.Continuation<Object> delegate;

    private ContinuationSink(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    /** The continuation itself when it is already a ValueSink (or null), else a view over it. */
    @SuppressWarnings("unchecked")
    public static ValueSink of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof ValueSink) {
            return (ValueSink) continuation;
        }
        return new ContinuationSink((kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** The continuation itself when it is already the renamed Continuation (or null), else a view over it. */
    @SuppressWarnings("unchecked")
    public static Continuation<Object> frame(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation<Object>) continuation;
        }
        return new ContinuationSink((kotlin.coroutines.Continuation<Object>) continuation);
    }

    @Override
    public CoroutineContext getSource() {
        return KotlinContext.of(delegate.getContext());
    }

    @Override
    public void emit(Object result) {
        delegate.resumeWith(result);
    }
}
