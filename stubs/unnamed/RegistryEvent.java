// Stand-in for androidx.lifecycle's Lifecycle.Event as ServiceLifecycleDispatcher passes it on.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class RegistryEvent {
    public final Lifecycle.Event event;

    public RegistryEvent(Lifecycle.Event event) {
        this.event = event;
    }
}
