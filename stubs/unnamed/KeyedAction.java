// Stand-in for a renamed library piece (KeyedAction); only the members the app calls.
package unnamed;

public interface KeyedAction {

    /** A draw body picked by kind over one captured value (a packed color for the circle kind 5). */
    final class Of implements KeyedAction {
        public final int kind;
        public final long key;

        public Of(int kind, long key) {
            this.kind = kind;
            this.key = key;
        }

        /** A draw body is not registered under a key. */
        @Override
        public ActionKey getKey() {
            throw new UnsupportedOperationException("draw body kind " + kind + " has no action key");
        }

        /** A draw body computes no payload results. */
        @Override
        public Object fetchAndStore(Payload payload, kotlin.jvm.functions.Function1 listener) {
            throw new UnsupportedOperationException("draw body kind " + kind + " fetches nothing");
        }
    }

    /** The key the action is registered under. */
    ActionKey getKey();

    /** Computes the payload's result, gives it to listener and returns the completion marker. */
    Object fetchAndStore(Payload payload, kotlin.jvm.functions.Function1 listener);
}
