// Stand-in for the renamed key of kotlin.coroutines' ContinuationInterceptor: the real key.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class KeyHolder {
    /** The key a real context keeps its interceptor (dispatcher) under. */
    public static final ContinuationInterceptor.Key KEY = ContinuationInterceptor.Key;

    private KeyHolder() {
    }
}
