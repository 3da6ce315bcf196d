// Stand-in for the Compose runtime's derivedStateOf (SnapshotStateKt, renamed): the state is DerivedState.
package unnamed;

public final class Snapshots {
    private Snapshots() {
    }

    /** derivedStateOf without a mutation policy. */
    public static State derivedStateOf(dh1 calculation) {
        return new DerivedState(calculation, null);
    }
}
