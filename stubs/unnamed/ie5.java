// Stand-in for androidx.collection's ContainerHelpers (empty arrays, binary search) in a merged helper class.
package unnamed;

public final class ie5 {
    public static final long[] c = new long[0];
    public static final Object[] d = new Object[0];

    private ie5() {
    }

    /** Binary search of the first size keys; the index when found, else the bitwise complement of the insertion point. */
    public static int k(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity. */
    public static Object i(int arity, Object function) {
        return ExceptionUtils.trace(arity, function);
    }

    /** Kotlin's Throwable.addSuppressed: other is attached to first unless they are the same. */
    public static void d(Throwable first, Throwable other) {
        if (first != other) {
            first.addSuppressed(other);
        }
    }

    /** A scope over context, with a Job added when it has none (CoroutineScope(context)). */
    public static kotlinx.coroutines.CoroutineScope a(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** Cancels the scope's job with cause (CoroutineScope.cancel). */
    public static void l(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** Ktor IO's flushIfNeeded: a writer's buffered bytes handed on (writers are Flushable). */
    public static void A(Object writer) {
        try {
            ((java.io.Flushable) writer).flush();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** CoroutineScope.isActive: whether the scope's job is still active. */
    public static boolean E(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }
}
