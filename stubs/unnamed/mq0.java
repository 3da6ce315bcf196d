// Stand-in for kotlinx.coroutines' Dispatchers (renamed): k is the real IO dispatcher.
package unnamed;

public final class mq0 {
    /** Dispatchers.IO. */
    public static final kotlinx.coroutines.CoroutineDispatcher k = kotlinx.coroutines.Dispatchers.getIO();

    private mq0() {
    }
}
