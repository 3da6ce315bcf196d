// Stand-in for kotlinx.coroutines' DefaultIoScheduler (renamed), the object behind Dispatchers.IO: hands on to the real one.
package unnamed;

public final class IoPoolDispatcher {
    public static final IoPoolDispatcher INSTANCE = new IoPoolDispatcher();

    private IoPoolDispatcher() {
    }

    /** A view of Dispatchers.IO running at most parallelism blocks at once (limitedParallelism). */
    public BlockingDispatcher limitedParallelism(int parallelism, String name) {
        return BlockingDispatcher.INSTANCE.q(parallelism, name);
    }
}
