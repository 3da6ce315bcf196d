// Stand-in for a Ktor StatusPages handler lambda (arity, continuation, which handler); only the members the app calls.
package unnamed;

public final class ExceptionHandler {

    public final int arity;
    public final Object continuation;
    public final byte kind;

    public ExceptionHandler(int arity, Object continuation, byte kind) {
        this.arity = arity;
        this.continuation = continuation;
        this.kind = kind;
    }
}
