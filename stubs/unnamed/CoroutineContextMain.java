// Stand-in for kotlinx.coroutines Dispatchers.Main (renamed): the Android main-thread dispatcher.
package unnamed;

public final class CoroutineContextMain {
    public static final BlockingDispatcher dispatcher = BlockingDispatcher.of(kotlinx.coroutines.Dispatchers.getMain());

    private CoroutineContextMain() {
    }
}
