// Stand-in for Compose UI's SubcomposeLayoutState.PrecomposedSlotHandle (renamed): a slot composed ahead of use.
package unnamed;

public interface Cleaner {
    /** dispose: lets go of the precomposed slot. */
    void run();
}
