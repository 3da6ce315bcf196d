// Stand-in for the renamed kotlinx.coroutines Android HandlerContext (main-thread dispatcher).
package unnamed;

import android.os.Handler;

public final class MainDispatcher {
    public final Handler mainHandler;

    public MainDispatcher(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }
}
