/*
 * Singleton operation built with (0, 2, 1). Between writer.d() and writer.j() it reads a
 * SlotEntry2 from args slot 0 and a gs4 from slot 1, asks the gs4 for the entry's index and passes
 * both to writer.z.
 */
package unnamed;

public final class DrawOp extends DrawOp2 {
    public static final DrawOp INSTANCE;

    static {
        INSTANCE = new DrawOp(0, 2, 1);
    }

    public DrawOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void run(OpArgs args, ej applier, ItemScope writer, RememberEvents lifecycle,
            bi3 context) {
        gs4 target = (gs4) args.f(1);
        SlotEntry2 source = (SlotEntry2) args.f(0);
        writer.d();
        int index = target.a(source);
        writer.z(target, index);
        writer.j();
    }
}
