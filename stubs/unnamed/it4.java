// Stand-in for the Compose runtime's SnapshotMutableState (renamed): a mutable state with its mutation policy.
package unnamed;

public interface it4 extends k73 {
    /** policy: decides when a written value counts as a change. */
    kt4 d();
}
