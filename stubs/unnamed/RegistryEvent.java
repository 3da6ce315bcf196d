// Stand-in for the renamed androidx.lifecycle Lifecycle.Event; holds the real event.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class RegistryEvent {
    public final Lifecycle.Event event;

    public RegistryEvent(Lifecycle.Event event) {
        this.event = event;
    }
}
