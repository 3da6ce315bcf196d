// Stand-in for the Compose runtime's SnapshotMutationPolicy (neverEqualPolicy, structuralEqualityPolicy).
package unnamed;

import java.util.Objects;

public interface EqualityPolicy {
    /** Every write counts as a change. */
    EqualityPolicy NEVER = (a, b) -> false;

    /** A write of an equal value (by equals) is no change. */
    EqualityPolicy STRUCTURAL = Objects::equals;

    /** Whether the new value is the same as the old, so nothing needs to compose again. */
    boolean equivalent(Object a, Object b);
}
