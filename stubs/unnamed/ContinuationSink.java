// Stand-in glue: a real Kotlin Continuation seen as the renamed continuation (ValueSink).
package unnamed;

public final class ContinuationSink extends SinkBase implements Continuation<Object>, oh0, Resumable {
    public final kotlin.coroutines.Continuation<Object> delegate;

    private ContinuationSink(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    /**
     * A coroutine body as kotlinx starts it: the app's renamed suspend lambdas take the app's continuation type,
     * so the real continuation is handed on through this adapter; a Kotlin suspend function stays as it is.
     */
    @SuppressWarnings("unchecked")
    public static <R, T> kotlin.jvm.functions.Function2<R, kotlin.coroutines.Continuation<? super T>, Object> body(Object block) {
        if (block instanceof CoroutineBlock) {
            return (receiver, continuation) -> ((CoroutineBlock) block).invoke(receiver, of(continuation));
        }
        if (block instanceof ContextualContinuation) {
            return (receiver, continuation) -> ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(receiver, of(continuation));
        }
        return (kotlin.jvm.functions.Function2<R, kotlin.coroutines.Continuation<? super T>, Object>) block;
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
