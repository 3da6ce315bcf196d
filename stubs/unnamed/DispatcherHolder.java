// Stand-in for kotlinx.coroutines Dispatchers (renamed): the default and the IO dispatcher.
package unnamed;

public final class DispatcherHolder {
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.DEFAULT;
    public static final BlockingDispatcher IO = BlockingDispatcher.of(kotlinx.coroutines.Dispatchers.getIO());
    public static final BlockingDispatcher background = IO;

    private DispatcherHolder() {
    }

    /** Dispatchers.Default as the printer client's reconnect reads it (only to initialize the holder). */
    public static final TaskDispatcher dispatcher = new TaskDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
}
