// Stand-in for a renamed node task: its state, owner and key; only the members the app calls.
package unnamed;

public abstract class TaskHandle {

    /** What the task's owner offers: the callback to run and a result once there is one. */
    public interface Owner {

        Callback2 getCallback();

        Object getResult();
    }

    /** The listener told when a buffer leaves the state. */
    public interface RemovalListener {

        void onRemoved(NodeKey key);
    }

    /** The task's state: pending work, buffers by key and whether it is closed. */
    public abstract static class State {

        public boolean closed;
        public Object pendingValue;
        public Object pendingError;
        public Callback2 pendingCallback;
        public ObjectMap registry;
        public RemovalListener listener;

        public abstract void finish();

        public abstract void attachTo(TaskHandle task, long start, long end);

        public abstract void removeBuffer(Object buffer);
    }

    public State state;
    public Owner owner;
    public NodeKey key;

    public abstract boolean isActive();
}
