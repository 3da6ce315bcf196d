package unnamed;

/**
 * A job a service runs in its own scope (the archive importer's startup): started once, its number kept in
 * result; release cancels it.
 */
public final class ServiceHandle {
    public final Object service;
    public final boolean foreground;
    public kotlinx.coroutines.CoroutineScope scope;
    public kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    public Object job;
    public int result;

    public ServiceHandle(Object service, boolean foreground) {
        this.service = service;
        this.foreground = foreground;
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
    }

    /** Cancels the job, if one was started. */
    public synchronized void release() {
        if (job instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) job).cancel(null);
        }
        job = null;
    }

    /** The server context the handle's server module works with; set by whoever starts that module. */
    public DatabaseHolder config;
}
