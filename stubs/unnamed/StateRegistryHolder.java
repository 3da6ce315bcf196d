// Stand-in for Compose's SaveableStateHolder: a registry per key, the keys in use tracked.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class StateRegistryHolder {
    public final StateRegistry registry;
    public final Map restored;
    public final StateHolder owner;
    public final Set<Object> activeKeys = new LinkedHashSet<>();

    public StateRegistryHolder(StateRegistry registry, Map restored, StateHolder owner) {
        this.registry = registry;
        this.restored = restored;
        this.owner = owner;
    }
}
