// Stand-in for kotlin.coroutines' CoroutineContext.plus (renamed): joins two context parts into one real context.
package unnamed;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The real context of left plus that of right. */
    public static kotlin.coroutines.CoroutineContext plus(Object left, Object right) {
        return real(left).plus(real(right));
    }

    private static kotlin.coroutines.CoroutineContext real(Object part) {
        if (part instanceof SupervisorHandle) {
            return ((SupervisorHandle) part).job;
        }
        if (part instanceof KotlinContext) {
            return ((KotlinContext) part).delegate;
        }
        return (kotlin.coroutines.CoroutineContext) part;
    }
}
