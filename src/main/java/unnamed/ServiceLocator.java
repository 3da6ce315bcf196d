/*
 * Keeps one lazily created AppContainer in a process-wide singleton. init must run before get, and
 * get throws otherwise.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the app's one service container. Activities, the service and the boot receiver call
 * registry.init(context) first; get() then hands out the container.
 */
public final class ServiceLocator {
    public static final ServiceLocator registry = new ServiceLocator();
    /**
     * volatile, so get, which reads without taking the lock, sees the container set under init's
     * lock.
     */
    private volatile AppContainer container;

    private ServiceLocator() {
    }

    /** Creates the container on the first call, bound to the application context; later calls keep it. */
    public synchronized void init(Context context) {
        if (container == null) {
            // Binding to the application context lets the container outlive the activity or
            // service that called init. The passed context is used when that lookup gives null.
            Context app = context.getApplicationContext();
            container = new AppContainer(app != null ? app : context);
            // The app graph over the container (settings stores, repositories), which the service's tasks read.
            Graph.init(app != null ? app : context);
        }
    }

    public static AppContainer get() {
        AppContainer current = registry.container;
        if (current == null) {
            // Thrown whenever get runs before any init in this process.
            throw new IllegalStateException("ServiceLocator.init was not called");
        }
        return current;
    }
}
