// Stand-in for a renamed holder of the current selection listener; only the members the app calls.
package unnamed;

public final class ListenerHolder {

    public final CallbackState callbackState = new CallbackState();

    /** The listener as it is now; null when none is set. */
    public static final class CallbackState {

        private volatile Callback2 value;

        public Callback2 current() {
            return value;
        }

        public void set(Callback2 callback) {
            this.value = callback;
        }
    }
}
