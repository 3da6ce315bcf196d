// Stand-in for the Compose runtime's mutableStateOf(value, policy): a state whose changes, as its policy judges them,
// re-run the compositions that read it.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Unlike Compose's snapshot state, a write takes effect at once, without snapshot isolation, and
 * directly invalidates each still-reachable renderer that read it.
 */
public final class SnapshotValue implements Container, MutableValue {
    private volatile Object value;
    private final EqualityPolicy policy;
    private final Set<Renderer> readers = Collections.newSetFromMap(new WeakHashMap<Renderer, Boolean>());

    public SnapshotValue(Object value, EqualityPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        Renderer reader = Renderer.current();
        if (reader != null) {
            synchronized (readers) {
                readers.add(reader);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (policy.equivalent(value, newValue)) {
            return;
        }
        value = newValue;
        Renderer[] toNotify;
        synchronized (readers) {
            toNotify = readers.toArray(new Renderer[0]);
        }
        for (Renderer renderer : toNotify) {
            renderer.invalidate();
        }
    }
}
