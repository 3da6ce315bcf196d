// Stand-in for androidx.lifecycle's LifecycleRegistry as ServiceLifecycleDispatcher uses it.
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

public final class EventRegistry {
    public final LifecycleRegistry registry;

    public EventRegistry(LifecycleRegistry registry) {
        this.registry = registry;
    }

    /** Hands the event on to the lifecycle registry. */
    public void dispatch(RegistryEvent event) {
        registry.handleLifecycleEvent(event.event);
    }
}
