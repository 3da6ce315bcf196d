// Stand-in for a renamed library state type a ClearableHolder keeps.
package unnamed;

public interface HolderState {

    /** Lets go of what the state holds. */
    void release();
}
