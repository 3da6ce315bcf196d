// Stand-in for kotlinx.coroutines' MainCoroutineDispatcher (renamed): the real main dispatcher and its immediate
// form; Android's main dispatcher is a delay source too.
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherBase implements DelaySource {
    public final MainCoroutineDispatcher dispatcher;
    /** The dispatcher that runs at once when already on the main thread. */
    public final MainDispatcherBase immediate;

    public MainDispatcherBase(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        MainCoroutineDispatcher immediate = dispatcher.getImmediate();
        this.immediate = immediate == dispatcher ? this : new MainDispatcherBase(immediate);
    }
}
