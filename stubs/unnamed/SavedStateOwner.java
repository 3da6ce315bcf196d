// Stand-in for androidx.savedstate.SavedStateRegistryOwner's lifecycle side (renamed): the owner whose state is saved.
package unnamed;

public interface SavedStateOwner extends LifecycleOwner {
}
