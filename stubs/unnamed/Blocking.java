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

    /** kotlinx.coroutines' runBlocking: runs block on this thread's event loop until it completes. */
    @SuppressWarnings("unchecked")
    public static Object runBlocking(Object context, Object block) {
        // Anything that is not a CoroutineContext, null included, is replaced by the empty
        // context, whereas kotlinx's runBlocking takes only a real context.
        kotlin.coroutines.CoroutineContext ctx = context instanceof kotlin.coroutines.CoroutineContext
                ? (kotlin.coroutines.CoroutineContext) context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(ctx, ContinuationSink.body(block));
        } catch (InterruptedException e) {
            // As in Kotlin, the interruption goes on unchecked.
            throw ExceptionReporter.rethrow(e);
        }
    }

    /**
     * runBlocking(context, block) under the name the service's shutdown calls. Blocking the main thread on
     * the main dispatcher would wait forever, so there the block runs on this thread's own event loop.
     */
    public static Object run(Object context, Object block) {
        boolean onMain = android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
        // Only a context that is itself a CoroutineDispatcher is dropped; a combined context
        // holding one, or any context off the main thread, goes to runBlocking unchanged, as
        // kotlinx's own runBlocking would take it.
        return runBlocking(onMain && context instanceof kotlinx.coroutines.CoroutineDispatcher ? null : context, block);
    }

    /** async(context, LAZY) { block }: the job, not started yet. */
    @SuppressWarnings("unchecked")
    public static CallHandler launchJob(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block) {
        return new CallHandler(kotlinx.coroutines.BuildersKt.async(scope, context, kotlinx.coroutines.CoroutineStart.LAZY, ContinuationSink.body(block)));
    }

    /** runBlocking with no context: runs block on this thread until it completes. */
    public static Object run(Object block) {
        return runBlocking(null, block);
    }
}
