/*
 * Runnable that dispatches one stored request to an EventRegistry at most once. The ran flag is
 * set only after dispatch returns, so if dispatch throws, a later run call tries again.
 */
package unnamed;

public final class OneShotTask implements Runnable {
    public final EventRegistry dispatcher;
    public final RegistryEvent request;
    public boolean ran;

    public OneShotTask(EventRegistry dispatcher, RegistryEvent request) {
        // Rejects a null request when the task is constructed, before any dispatch.
        request.getClass();
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final void run() {
        if (!this.ran) {
            this.dispatcher.dispatch(this.request);
            this.ran = true;
        }
    }
}
