// Stand-in for androidx.savedstate's registry owner as the controller attaches it (renamed).
package unnamed;

public interface SavedStateRegistryOwner {
    /** Prepares the registry before it is attached to the owner's lifecycle (the Recreator's part). */
    void prepare();
}
