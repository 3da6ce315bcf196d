// Stand-in for the Compose runtime's DerivedState.ResultRecord (renamed): a derived state's cached result with the
// dependencies it read and a hash of their records.
package unnamed;

public final class vt0 extends ez4 {
    /** Unset: the result before the first calculation. */
    public static final Object h = new Object();

    /** validSnapshotId */
    public long c;
    /** validSnapshotWriteCount */
    public int d;
    /** The states the calculation read, with their nesting depth. */
    public p63 e = new p63();
    /** The result. */
    public Object f = h;
    /** resultHash: readableHash when the result was computed. */
    public int g;

    public vt0(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public void a(ez4 value) {
        vt0 other = (vt0) value;
        e = other.e;
        f = other.f;
        g = other.g;
    }

    @Override
    public ez4 create() {
        return new vt0(et4.h().g());
    }

    /** isValid: computed, and either nothing was written since it was checked or its dependencies are unchanged. */
    public boolean c(DerivedState state, xs4 snapshot) {
        boolean changed;
        synchronized (et4.c) {
            changed = c != snapshot.g() || d != snapshot.h();
        }
        boolean valid = f != h && (!changed || g == d(state, snapshot));
        if (valid && changed) {
            synchronized (et4.c) {
                c = snapshot.g();
                d = snapshot.h();
            }
        }
        return valid;
    }

    /** readableHash: combines the identity and id of each dependency's readable record. */
    public int d(DerivedState state, xs4 snapshot) {
        p63 dependencies;
        synchronized (et4.c) {
            dependencies = e;
        }
        int hash = 7;
        // Compose also notifies derived-state observers around this loop, but no observer is told
        // here.
        for (Object dependency : dependencies.b) {
            if (dependency == null) {
                continue;
            }
            ez4 record = dependency instanceof DerivedState ? ((DerivedState) dependency).getRecord()
                    : et4.g(((cz4) dependency).a(), snapshot);
            hash = 31 * hash + System.identityHashCode(record);
            hash = 31 * hash + Long.hashCode(record.a);
        }
        return hash;
    }
}
