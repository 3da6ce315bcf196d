// Stand-in for a renamed Compose gesture suspend lambda made per call: the continuation, the captured handler and the
// event scope it runs in.
package unnamed;

public final class ScopedTask {
    public final Object completion;
    public final CapturedHandler handler;
    public final Object scope;
    public final byte kind;

    public ScopedTask(Object completion, CapturedHandler handler, Object scope, byte kind) {
        this.completion = completion;
        this.handler = handler;
        this.scope = scope;
        this.kind = kind;
    }
}
