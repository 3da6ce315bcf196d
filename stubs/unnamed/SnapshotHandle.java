// Stand-in for Compose runtime's Snapshot (renamed): the current snapshot and its read observer.
package unnamed;

public interface SnapshotHandle {
    NodeFactory readObserver();
}
