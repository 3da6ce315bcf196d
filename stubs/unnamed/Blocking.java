// Stand-in for a renamed merged helper class; here kotlinx.coroutines' completion-state helpers.
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;

public final class Blocking {
    private Blocking() {
    }

    /** A job's final state as a Kotlin Result: a failure for a completed-exceptionally state, else the value. */
    public static Object toState(Object state) {
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }

    /** Room's performBlocking: runs block on the database's connection, writes and transactional reads in a transaction. */
    public static Object run(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return db.perform(readOnly, inTransaction, block);
    }

    /** The same as run, under the name the model merge calls. */
    public static Object perform(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return db.perform(readOnly, inTransaction, block);
    }

    /** Room's performBlocking: runs block on the database's connection, in a transaction unless a plain read. */
    public static Object performBlocking(RoomDatabase database, boolean readOnly, boolean inTransaction,
            kotlin.jvm.functions.Function1 block) {
        return database.perform(readOnly, inTransaction, block);
    }

    public static Object submit(RoomDatabase database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return performBlocking(database, readOnly, inTransaction, block);
    }

    public static Object execute(RoomDatabase database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return performBlocking(database, readOnly, inTransaction, block);
    }

    /**
     * Compose UI's DepthComparator for a DepthSortedSet of layout nodes; the plain-view renderer keeps no node
     * depth, so nodes are ordered by identity.
     */
    public static final java.util.Comparator<Object> DEFAULT =
            java.util.Comparator.comparingInt(System::identityHashCode);
}
