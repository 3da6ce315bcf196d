// Stand-in for androidx.lifecycle's LifecycleRegistry (renamed): an owner's current state and the observers told of its moves.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleRecord implements ji2 {
    /** The current state; a new lifecycle is INITIALIZED. */
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final List<RestartObserver> observers = new CopyOnWriteArrayList<>();

    /** Adds an observer of the state's moves. */
    public void addObserver(RestartObserver observer) {
        // Unlike LifecycleRegistry, sends the observer no catch-up events.
        observers.add(observer);
    }
}
