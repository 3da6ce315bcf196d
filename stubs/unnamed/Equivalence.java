// Stand-in for Compose runtime's SnapshotMutationPolicy.equivalent (renamed).
package unnamed;

public interface Equivalence {
    boolean isEquivalent(Object value, Object other);
}
