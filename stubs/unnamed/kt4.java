// Stand-in for the Compose runtime's SnapshotMutationPolicy (renamed).
package unnamed;

public interface kt4 {
    /** equivalent: true when a and b count as the same value. */
    boolean b(Object a, Object b);
}
