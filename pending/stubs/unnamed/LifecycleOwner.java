// Stand-in for androidx.lifecycle.LifecycleOwner (renamed): the owner of a lifecycle.
package unnamed;

public interface LifecycleOwner {
    /** The owner's lifecycle (its current state and its observers). */
    LifecycleRecord getSnapshot();
}
