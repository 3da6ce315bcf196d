// Stand-in for kotlinx.coroutines' MainDispatcherLoader (renamed): the main dispatcher, loaded once.
package unnamed;

public final class MainDispatchers {
    public static final MainDispatcherBase main = new MainDispatcherBase(kotlinx.coroutines.Dispatchers.getMain());

    private MainDispatchers() {
    }
}
