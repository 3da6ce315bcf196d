// Stand-in for a Ktor plugin's hook handler lambda (renamed): its arity or the step it wraps, completion and body kind.
package unnamed;

public final class PluginHandler {
    public final int arity;
    public final SuspendStep step;
    public final Object completion;
    public final byte kind;

    public PluginHandler(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.step = null;
        this.completion = completion;
        this.kind = kind;
    }

    public PluginHandler(SuspendStep step, Object completion, byte kind) {
        this.arity = step.arity;
        this.step = step;
        this.completion = completion;
        this.kind = kind;
    }
}
