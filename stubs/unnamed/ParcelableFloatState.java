// Stand-in for the Compose runtime's ParcelableSnapshotMutableFloatState: a mutable float state.
package unnamed;

public final class ParcelableFloatState {
    /**
     * A plain field, so reads and writes here are not tracked by snapshots as they are in the
     * Compose runtime's state, and setting it triggers no recomposition.
     */
    public float value;

    public ParcelableFloatState(float value) {
        this.value = value;
    }
}
