// Stand-in for the Compose runtime's Operation.Ups (renamed): skips slots of the slot table.
package unnamed;

public final class SkipOp extends OperationStack.Op {
    public static final SkipOp INSTANCE = new SkipOp();

    private SkipOp() {
        super("Skip", 1, 0);
    }
}
