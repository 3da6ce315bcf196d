/*
 * Starts and stops an embedded Ktor CIO server. serve builds a suspend function that creates the
 * server from the HostConfig held in service, starts it without blocking and answers the port.
 * release stops that server and clears the job. The server and job fields are shared between the
 * two, and release is synchronized so two releases never overlap.
 */
package unnamed;

/**
 * The capture service's local HTTP server: a job started once in its own scope, which runs the embedded CIO
 * server on the HostConfig's host and port with the given module and keeps the port in result; release stops
 * it. (ComponentHolder's foreground kind keeps a SystemForegroundService in it instead.)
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
        // The scope runs on the IO dispatcher, so work launched in it stays off the main thread.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
    }

    /** The running server, once serve's job has started it. */
    private io.ktor.server.engine.EmbeddedServer<?, ?> server;

    /** The job that starts the server with module as its application module and answers the port. */
    public kotlin.jvm.functions.Function2<Object, Object, Object> serve(CoroutineBlock module) {
        return (scope, continuation) -> {
            HostConfig config = (HostConfig) service;
            // service must be a HostConfig. Each module call wraps the application in a
            // CallRequest and runs module with a null continuation.
            server = io.ktor.server.engine.EmbeddedServerKt.embeddedServer(io.ktor.server.cio.CIO.INSTANCE, config.port, config.host,
                    java.util.Collections.emptyList(), (application, next) -> module.invoke(new CallRequest(application), null));
            // false makes start return at once instead of blocking until the server stops.
            server.start(false);
            return config.port;
        };
    }

    /** Stops the server and cancels the job, if one was started. */
    public synchronized void release() {
        if (server != null) {
            // Gives in-flight calls a 500 ms grace period and a 2000 ms timeout before the
            // reference is dropped.
            server.stop(500, 2000);
            server = null;
        }
        // Only a coroutine Job is cancelled. A null or any other value is just cleared.
        if (job instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) job).cancel(null);
        }
        job = null;
    }

    /** The server context the handle's server module works with; set by whoever starts that module. */
    public DatabaseHolder config;
}
