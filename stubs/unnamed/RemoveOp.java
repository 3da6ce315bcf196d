// Stand-in for the Compose runtime's Operation.RemoveNode (renamed): removes count nodes at an index.
package unnamed;

public final class RemoveOp extends OperationStack.Op {
    public static final RemoveOp INSTANCE = new RemoveOp();

    private RemoveOp() {
        super("RemoveNode", 2, 0);
    }
}
