/*
 * Holds an enabled flag fixed at construction, an AtomicReference starting at null and a float
 * state starting at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ToggleState {
    public final boolean enabled;
    public final AtomicReference holder;
    public final ParcelableFloatState level;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
        this.holder = new AtomicReference(null);
        this.level = new ParcelableFloatState(0.0f);
    }
}
