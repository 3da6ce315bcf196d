// Stand-in for the renamed kotlin.coroutines ContinuationInterceptor (the element under InterceptorKey).
package unnamed;

public class Interceptor implements ContextElement2 {
    /**
     * Releases a continuation this interceptor handed out once its function has finished; this base
     * wraps continuations in nothing, so it holds nothing to release.
     */
    public void release(ValueSink continuation) {
    }
}
