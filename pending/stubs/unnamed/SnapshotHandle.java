// Stand-in for a renamed library piece: SnapshotHandle.
package unnamed;

public class SnapshotHandle {
}
