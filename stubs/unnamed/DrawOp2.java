// Stand-in for the Compose runtime's Operation (renamed): a change-list operation, with the number of int and object arguments it takes, that OperationStack records and run applies.
package unnamed;

public abstract class DrawOp2 extends OperationStack.Op {
    /** Kotlin's constructor with default arguments: mask bit 0 leaves ints at 0, bit 1 objects at 0. */
    public DrawOp2(int ints, int objects, int mask) {
        super((mask & 1) != 0 ? 0 : ints, (mask & 2) != 0 ? 0 : objects);
    }

    /** execute: applies the operation, with its arguments, to the applier, the slot writer and the remember manager. */
    public abstract void run(OpArgs args, ej applier, ItemScope writer, RememberEvents rememberManager, bi3 errorContext);
}
