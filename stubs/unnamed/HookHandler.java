// Stand-in for Ktor's call and response hooks (a suspend lambda of arity 3; kind picks the body).
package unnamed;

public final class HookHandler {
    public final int arity;
    public final byte kind;

    public HookHandler(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }
}
