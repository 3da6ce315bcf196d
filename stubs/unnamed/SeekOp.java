// Stand-in for the Compose runtime's Operation.AdvanceSlotsBy (renamed): moves the slot writer forward.
package unnamed;

public final class SeekOp extends OperationStack.Op {
    public static final SeekOp INSTANCE = new SeekOp();

    private SeekOp() {
        super("AdvanceSlotsBy", 1, 0);
    }
}
