// Stand-in for the Compose runtime's Snapshot (renamed). The UI stand-in keeps no isolated snapshots: there is one
// global snapshot, whose id advances with every state write, and reads are observed per thread (di3).
package unnamed;

public final class xs4 {
    private long id = 1;

    /** snapshotId */
    public long g() {
        return id;
    }

    /** writeCount: writes go straight to the global snapshot and advance its id instead. */
    public int h() {
        return 0;
    }

    /** readObserver: the observer of this thread's reads, or null. */
    public nh1 e() {
        return di3.readObserver();
    }

    /** notifyObjectsInitialized: the global snapshot has nothing to mark. */
    public void m() {
    }

    /** Advances the id for a state write (under et4.c) and gives the new id. */
    long advance() {
        return ++id;
    }
}
