// Stand-in for the Compose runtime's Operation.AppendValue/InsertSlots (renamed): writes buffered values.
package unnamed;

public final class InsertValuesOp extends OperationStack.Op {
    public static final InsertValuesOp INSTANCE = new InsertValuesOp();

    private InsertValuesOp() {
        super("AppendValue", 0, 1);
    }
}
