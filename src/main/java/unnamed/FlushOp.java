/*
 * An operation whose run only flushes the given generator and ignores its other arguments;
 * INSTANCE passes 0, 0 and 3 to DrawOp2.
 */
package unnamed;

public final class FlushOp extends DrawOp2 {
    public static final FlushOp INSTANCE = new FlushOp(0, 0, 3);

    public FlushOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void run(OpArgs args, ej generator, ItemScope method,
                    RememberEvents locals, bi3 catches) {
        generator.flush();
    }
}
