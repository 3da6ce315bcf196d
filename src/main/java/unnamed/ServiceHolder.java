/*
 * Gets a service from the context on start and releases it on close; stop does nothing.
 */
package unnamed;

public final class ServiceHolder implements Lifecycle {
    public DisposableResult service;
    public final Callback2 context;

    public ServiceHolder(final Callback2 context) {
        this.context = context;
    }

    @Override
    public final void start() {
        this.service = (DisposableResult) context.invoke(CoreUtils.SERVICE_KEY);
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void close() {
        // The null check lets close run before start or twice, and clearing the field prevents a
        // second release.
        if (service != null) {
            service.release();
        }
        service = null;
    }
}
