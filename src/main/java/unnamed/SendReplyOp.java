/*
 * An operation that takes a callback and a Composition from its first two arguments and invokes
 * the callback with the Composition; INSTANCE passes 0, 2 and 1 to DrawOp2.
 */
package unnamed;

public final class SendReplyOp extends DrawOp2 {
    public static final SendReplyOp INSTANCE = new SendReplyOp(0, 2, 1);

    public SendReplyOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void run(OpArgs args, ej generator, ItemScope method, RememberEvents locals, bi3 catches) {
        Callback2 continuation = (Callback2)args.get(0);
        Composition result = (Composition)args.get(1);
        continuation.invoke(result);
    }
}
