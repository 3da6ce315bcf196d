// Stand-in for kotlinx.coroutines' EventLoop (renamed) as a blocking coroutine keeps it: holds the real loop.
package unnamed;

import kotlinx.coroutines.EventLoop;

public final class LoopHandle {
    /** The real event loop the blocked thread runs, or null when it runs none. */
    public final EventLoop loop;

    public LoopHandle(EventLoop loop) {
        this.loop = loop;
    }
}
