// Stand-in for the renamed kotlin.coroutines ContinuationInterceptor.Key.
package unnamed;

public final class InterceptorKey implements ContextKey {
    /** The key a context stores its continuation interceptor under. */
    public static final InterceptorKey KEY = new InterceptorKey();

    private InterceptorKey() {
    }
}
