// Stand-in for the Compose runtime's Operations (renamed): a stack of change-list operations with their int and object arguments.
package unnamed;

import java.util.Arrays;

public final class OperationStack {
    public Op[] opCodes = new Op[16];
    public int opCodesSize;
    public int[] intArgs = new int[16];
    public int intArgsSize;
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;

    /** Pushes op and reserves its int and object argument slots. */
    public void push(Op op) {
        if (opCodesSize == opCodes.length) {
            opCodes = Arrays.copyOf(opCodes, opCodesSize * 2);
        }
        opCodes[opCodesSize++] = op;
        intArgsSize += op.intCount;
        if (intArgsSize > intArgs.length) {
            intArgs = Arrays.copyOf(intArgs, Math.max(intArgsSize, intArgs.length * 2));
        }
        objectArgsSize += op.objectCount;
        if (objectArgsSize > objectArgs.length) {
            objectArgs = Arrays.copyOf(objectArgs, Math.max(objectArgsSize, objectArgs.length * 2));
        }
    }

    /** One kind of operation: its name and how many int and object arguments it takes. */
    public static class Op {
        public final String name;
        public final int intCount;
        public final int objectCount;

        public Op(String name, int intCount, int objectCount) {
            this.name = name;
            this.intCount = intCount;
            this.objectCount = objectCount;
        }

        /** An operation named after its class, as the Compose runtime names them. */
        protected Op(int intCount, int objectCount) {
            this.name = getClass().getSimpleName();
            this.intCount = intCount;
            this.objectCount = objectCount;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
