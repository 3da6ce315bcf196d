// Stand-in for the Compose runtime's Operations.WriteScope.setObject (renamed): sets an object argument of the last pushed operation.
package unnamed;

public final class OperationArgs {
    private OperationArgs() {
    }

    public static void setObject(OperationStack ops, int index, Object value) {
        int count = ops.opCodes[ops.opCodesSize - 1].objectCount;
        ops.objectArgs[ops.objectArgsSize - count + index] = value;
    }
}
