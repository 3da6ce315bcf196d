// Stand-in for a merged kotlin-reflect class (storage manager, owner of type parameters); memoized functions
// are handed on to the real LockBasedStorageManager.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public class BaseResolver {
    private final String debugText;
    private LockBasedStorageManager manager;

    public BaseResolver() {
        this("BaseResolver");
    }

    /** A storage manager named debugText. */
    public BaseResolver(String debugText) {
        this.debugText = debugText;
    }

    /** A storage manager named debugText with its exception handling strategy (taken, not consulted here). */
    public BaseResolver(String debugText, ResolverContext strategy) {
        // The strategy is dropped: the manager built later in memoize gets only debugText, so
        // failing computations follow kotlin-reflect's default handling rather than this strategy.
        this(debugText);
    }

    /** recursionDetectedDefault: what a computation that reaches itself again gives; by default it fails. */
    public JsonWriter resolve(Object data, String typeHint) {
        throw new AssertionError("Recursion detected " + typeHint + (data == null ? "" : "on input: " + data) + " under " + debugText);
    }

    /** createMemoizedFunction: compute runs once per key, and its result is kept. */
    public synchronized Function1<Object, Object> memoize(Function1<Object, Object> compute) {
        if (manager == null) {
            manager = new LockBasedStorageManager(debugText);
        }
        return manager.createMemoizedFunction(compute);
    }
}
