// Stand-in for a renamed library piece (KeyedAction): an action known by its key that fetches a result for a payload
// and hands it to a listener; only the members the app calls.
package unnamed;

public interface KeyedAction {
    /** The key the action is registered under. */
    ActionKey getKey();

    /** Computes the payload's result, gives it to listener and returns the completion marker. */
    Object fetchAndStore(Payload payload, ResultCallback listener);
}
