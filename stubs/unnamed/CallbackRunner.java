// Stand-in for a renamed suspend lambda of Compose foundation: the launched block runs the callback.
package unnamed;

public final class CallbackRunner implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final Object completion;
    public final Callback2 callback;

    public CallbackRunner(byte kind, Object completion, Callback2 callback) {
        this.kind = kind;
        this.completion = completion;
        this.callback = callback;
    }

    /** Runs the suspend callback with the coroutine's continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return callback.invoke(continuation);
    }
}
