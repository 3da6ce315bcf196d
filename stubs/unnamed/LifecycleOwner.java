// Stand-in for androidx.lifecycle.LifecycleOwner (renamed): the owner of a lifecycle; the app's Provider with its lifecycle typed.
package unnamed;

public interface LifecycleOwner extends Provider {
    /** The owner's lifecycle (its current state and its observers). */
    @Override
    LifecycleRecord getSnapshot();
}
