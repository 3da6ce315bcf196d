/*
 * Connects a saved-state registry to its owner's lifecycle. performAttach may run only while the
 * owner's lifecycle is still INITIALIZED, and only once: it prepares the registry owner, adds a
 * RestartObserver to the lifecycle and marks the controller attached. Restore data, registered
 * providers and a handler marker are kept here.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public Bundle restoredState;
    public final SavedStateRegistryOwner registryOwner;
    public final SavedStateOwner lifecycleOwner;
    public boolean attached;
    public boolean restored;
    public boolean allowRestore;
    public final LinkedHashMap providers;
    public final Marker handlers;

    public SavedStateController(
            final SavedStateOwner lifecycleOwner,
            final SavedStateRegistryOwner registryOwner
    ) {
        this.lifecycleOwner = lifecycleOwner;
        this.registryOwner = registryOwner;
        this.handlers = new Marker((byte) 3);
        this.providers = new LinkedHashMap();
        // Restoring is allowed from the start.
        this.allowRestore = true;
    }

    public void performAttach() {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner.getSnapshot().state == LifecycleState.INITIALIZED) {
            boolean r;
            // A second call finds attached already set and fails with "already attached" rather
            // than adding a second observer.
            r = !this.attached;
            if (r) {
                this.registryOwner.prepare();
                RestartObserver obs = new RestartObserver(this, (byte) 2);
                lifecycleOwner.getSnapshot().addObserver(obs);
                // Set only after the observer has been added, so a failure before this point
                // leaves the controller unattached.
                this.attached = true;
                return;
            }
            Preconditions2.fail("SavedStateRegistry was already attached.");
        } else {
            Preconditions2.fail("Restarter must be created only during owner's initialization stage");
        }
    }
}
