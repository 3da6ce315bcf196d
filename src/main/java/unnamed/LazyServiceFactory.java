/*
 * Gives deferred access to container services. get() does the lookup at call time, not at
 * construction, and invoke forwards to get, so one instance works as both a provider and a
 * Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Hands a service of the container to a service built before it: kind 0 the spool store (for the
 * replay), kind 1 the settings (for the API client), kind 2 builds the credentials-backed printer
 * data source.
 */
public final class LazyServiceFactory implements ValueProvider, Function0<Object> {
    public final AppContainer container;
    public final byte kind;

    public LazyServiceFactory(AppContainer container, byte kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kinds 0 and 1 return the container's existing services. Any other kind builds a new
        // PrinterDataSource on each call.
        switch (kind) {
            case 0:
                return container.spoolStore.getValue();
            case 1:
                return container.settings.getValue();
            default:
                // The credentials store is read through its delegate, using the first declared
                // property and the container's value.
                DataStoreApi store = (DataStoreApi) DataStoreKeys.credentialsDelegate.getValue(DataStoreKeys.properties[0], container.value);
                return new PrinterDataSource(store);
        }
    }

    @Override
    public Object invoke() {
        return get();
    }
}
