// Stand-in for kotlinx.coroutines Dispatchers (renamed): the default and the IO dispatcher.
package unnamed;

public final class DispatcherHolder {
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.DEFAULT;
    public static final BlockingDispatcher IO = BlockingDispatcher.of(kotlinx.coroutines.Dispatchers.getIO());
    public static final BlockingDispatcher background = IO;

    private DispatcherHolder() {
    }
}
