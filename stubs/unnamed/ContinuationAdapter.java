// Stand-in glue for the renamed continuation types: a real kotlin Continuation that kotlinx hands a launched block,
// seen as the app's Resumable (its results go to the real continuation unchanged).
package unnamed;

public final class ContinuationAdapter implements Resumable {
    private final kotlin.coroutines.Continuation<Object> real;

    private ContinuationAdapter(kotlin.coroutines.Continuation<Object> real) {
        this.real = real;
    }

    /** The continuation as a Resumable: itself when it already is one. */
    @SuppressWarnings("unchecked")
    public static Resumable of(Object continuation) {
        return continuation instanceof Resumable ? (Resumable) continuation
                : new ContinuationAdapter((kotlin.coroutines.Continuation<Object>) continuation);
    }

    @Override
    public CoroutineContext getSource() {
        return KotlinContext.of(real.getContext());
    }

    @Override
    public void emit(Object result) {
        real.resumeWith(result);
    }

    @Override
    public void resumeWith(Object result) {
        real.resumeWith(result);
    }
}
