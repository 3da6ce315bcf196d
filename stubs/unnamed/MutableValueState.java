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
public final class MutableValueState implements Container, MutableValue, cz4 {
    /**
     * The value lives only in this field, not in per-snapshot records, so a write is seen at once
     * whatever snapshot is current; Compose keeps it in state records and shows it to other
     * snapshots only after apply.
     */
    private volatile Object value;
    private final Set<Renderer> readers = Collections.newSetFromMap(new WeakHashMap<Renderer, Boolean>());
    /** Stamped with the global snapshot's id at each write, so derived states that read this see the change. */
    private ez4 record = new VersionRecord(et4.h().g());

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
        nh1 readObserver = et4.h().e();
        if (readObserver != null) {
            readObserver.G(this);
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        et4.written(record);
        Renderer[] toNotify;
        synchronized (readers) {
            toNotify = readers.toArray(new Renderer[0]);
        }
        for (Renderer renderer : toNotify) {
            renderer.invalidate();
        }
    }

    @Override
    public ez4 a() {
        return record;
    }

    @Override
    public void c(ez4 value) {
        record = value;
    }

    /** The record carries no value: the state keeps one, and the record only marks its writes. */
    private static final class VersionRecord extends ez4 {
        VersionRecord(long snapshotId) {
            super(snapshotId);
        }

        @Override
        public void a(ez4 value) {
        }

        @Override
        public ez4 create() {
            return new VersionRecord(et4.h().g());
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
