// Stand-in for androidx.lifecycle.Lifecycle.State (renamed): lifecycle states in their order.
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    /** Whether this state is state or a later one. */
    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
