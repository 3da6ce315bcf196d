/*
 * Disposer that cancels a runnable posted to the dispatcher's main handler by removing its pending
 * posts before they run; once it has run, disposing changes nothing.
 */
package unnamed;

public final class CancelableCallback implements Disposer {
    public final MainDispatcher handler;
    public final Runnable runnable;

    public CancelableCallback(MainDispatcher dispatcher, Runnable runnable) {
        this.handler = dispatcher;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Runnable runnable = this.runnable;
        MainDispatcher dispatcher = this.handler;
        dispatcher.mainHandler.removeCallbacks(runnable);
    }
}
