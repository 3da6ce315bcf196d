// Stand-in for the Compose runtime's snapshot functions (SnapshotKt, renamed) over the one global snapshot (xs4).
package unnamed;

public final class et4 {
    /** The lock that guards records and the snapshot id. */
    public static final Object c = new Object();

    private static final xs4 GLOBAL = new xs4();

    private et4() {
    }

    /** currentSnapshot */
    public static xs4 h() {
        return GLOBAL;
    }

    /** readable: the newest record of the chain written at or before snapshot. */
    public static ez4 g(ez4 first, xs4 snapshot) {
        long id = snapshot.g();
        ez4 found = null;
        synchronized (c) {
            for (ez4 record = first; record != null; record = record.b) {
                // Only ids are compared here; Compose also skips records whose id is in the
                // snapshot's invalid set.
                if (record.a <= id && (found == null || record.a > found.a)) {
                    found = record;
                }
            }
        }
        if (found == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken");
        }
        return found;
    }

    /** current: the readable record in the current snapshot. */
    public static ez4 f(ez4 first) {
        return g(first, h());
    }

    /**
     * newOverwritableRecord (called under c): a record to write the state's next value into. No other snapshot can
     * read an older record, so one is reused when there is one; else a new record heads the chain. It stays
     * unreadable until the caller stamps its id.
     */
    public static ez4 k(ez4 first, cz4 state) {
        ez4 newest = f(first);
        for (ez4 record = first; record != null; record = record.b) {
            if (record != newest) {
                record.a = Long.MAX_VALUE;
                return record;
            }
        }
        ez4 created = first.create();
        created.a = Long.MAX_VALUE;
        created.b = state.a();
        state.c(created);
        return created;
    }

    /** readable: the record of state readable in the current snapshot; the read is told to the read observer. */
    public static ez4 s(ez4 first, cz4 state) {
        xs4 snapshot = h();
        nh1 readObserver = snapshot.e();
        if (readObserver != null) {
            readObserver.G(state);
        }
        return g(first, snapshot);
    }

    /**
     * overwritableRecord (called under c): the record to write state's next value into, stamped as written now, so
     * the global snapshot advances and readers see the new value once the caller has set it.
     */
    public static ez4 n(ez4 first, cz4 state, xs4 snapshot, ez4 candidate) {
        // candidate is ignored: a record always comes from k and is stamped anew, whereas Compose
        // returns candidate when this snapshot already wrote it.
        ez4 record = k(first, state);
        record.a = snapshot.advance();
        return record;
    }

    /** notifyWrite: the one global snapshot has no write observer, so there is no one to tell. */
    public static void l(xs4 snapshot, cz4 state) {
    }

    /** Records a write of a state: the global snapshot advances and the record takes its new id. */
    static void written(ez4 record) {
        synchronized (c) {
            record.a = GLOBAL.advance();
        }
    }
}
