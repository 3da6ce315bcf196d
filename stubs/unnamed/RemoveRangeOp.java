// Stand-in for the Compose runtime's Operation.MoveNode (renamed): moves count nodes from one index to another.
package unnamed;

public final class RemoveRangeOp extends OperationStack.Op {
    public static final RemoveRangeOp INSTANCE = new RemoveRangeOp();

    private RemoveRangeOp() {
        super("MoveNode", 3, 0);
    }
}
