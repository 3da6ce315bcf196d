// Stand-in for the Compose runtime's Operation.DeactivateCurrentGroup (renamed), as a change list pushes it.
package unnamed;

public final class GroupOps {
    /** Deactivates the group at the writer's position (it takes no arguments). */
    public static final OperationStack.Op REMOVE = new OperationStack.Op("DeactivateCurrentGroup", 0, 0);

    private GroupOps() {
    }
}
