// Stand-in for the Compose runtime's SnapshotStateObserver.ObservedScopeMap, the part the derived-state observer touches: its nesting count of derived-state reads.
package unnamed;

public final class CounterState {
    /** How many derived-state calculations are running inside this observer. */
    public int count;
}
