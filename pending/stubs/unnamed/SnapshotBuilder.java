// Stand-in for a renamed library class (SnapshotBuilder).
package unnamed;

public class SnapshotBuilder {
}
