/*
 * Starts constraint tracking by launching FilterAndDispatchCoroutine on a scope built from the
 * dispatcher, with the tracker, entity kind and listener. It returns whatever
 * CoroutineLaunchers.launch hands back.
 */
package unnamed;

public abstract class WorkConstraintsTrackers {

    public static final String TAG = Logger2.makeTag("WorkConstraintsTracker");

    public static final LoggingTask startTracking(ConstraintTracker scope, EntityKind entityKind, BlockingDispatcher dispatcher, StateListener listener) {
        // Each getClass call throws NullPointerException on a null argument before anything is
        // launched.
        scope.getClass();
        dispatcher.getClass();
        listener.getClass();
        return CoroutineLaunchers.launch(ScopeFactory.create(dispatcher), null, null, new FilterAndDispatchCoroutine(scope, entityKind, listener, null, (byte) 0), 3);
    }
}
