// Stand-in for kotlinx.coroutines' SchedulerCoroutineDispatcher (renamed): a dispatcher over a scheduler
// that can be closed.
package unnamed;

public abstract class o71 extends BlockingDispatcher implements AutoCloseable {
    /** Shuts the dispatcher's scheduler down. */
    @Override
    public abstract void close();
}
