// Stand-in for the renamed androidx.lifecycle LifecycleRegistry as a service's lifecycle dispatcher sees it; the real registry does the work.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class EventRegistry {
    public final LifecycleRegistry registry;

    public EventRegistry(LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
    }

    /** Moves the lifecycle by the event, notifying the observers. */
    public void dispatch(RegistryEvent event) {
        registry.handleLifecycleEvent(event.event);
    }
}
