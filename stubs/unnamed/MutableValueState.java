// Stand-in for the Compose runtime's MutableState (SnapshotMutableStateImpl): a value whose changes re-run the compositions that read it.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A mutable state. A read during a composition registers that composition's renderer; a write of a
 * different value (by equals) schedules each registered renderer to compose again.
 */
public final class MutableValueState implements Container, MutableValue {
    private volatile Object value;
    private final Set<Renderer> readers = Collections.newSetFromMap(new WeakHashMap<Renderer, Boolean>());

    public MutableValueState(Object value) {
        this.value = value;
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
        if (Objects.equals(value, newValue)) {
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

    /** Kotlin's component1: the current value. */
    public Object component1() {
        return getValue();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
