// Stand-in for kotlinx.coroutines' Deferred as a lazily started async job (renamed): start it, then await its result.
package unnamed;

public final class CallHandler {
    /** The real deferred job. */
    public final kotlinx.coroutines.Deferred<Object> deferred;

    public CallHandler(kotlinx.coroutines.Deferred<Object> deferred) {
        this.deferred = deferred;
    }

    /** Starts the job if it was not started yet. */
    public boolean start() {
        return deferred.start();
    }
}
