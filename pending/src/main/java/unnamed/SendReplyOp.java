package unnamed;

public final class SendReplyOp extends DrawOp2 {
    public static final SendReplyOp INSTANCE = new SendReplyOp(0, 2, 1);

    public SendReplyOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void run(OpArgs args, Generator generator, MethodRef method, Locals locals, CatchTable catches) {
        // Argument 0 is the continuation, which receives the reply in argument 1.
        Callback2 continuation = (Callback2)args.get(0);
        Reply result = (Reply)args.get(1);
        continuation.invoke(result);
    }
}
