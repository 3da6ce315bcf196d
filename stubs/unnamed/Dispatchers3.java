// Stand-in for kotlin's EmptyCoroutineContext (renamed): runBlocking with no dispatcher runs on the calling thread.
package unnamed;

public final class Dispatchers3 {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private Dispatchers3() {
    }
}
