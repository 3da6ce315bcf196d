// Stand-in for kotlin.coroutines.intrinsics' CoroutineSingletons (renamed): the suspended marker.
package unnamed;

public final class kj0 {
    /** The value a suspend function returns when it suspended. */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private kj0() {
    }
}
