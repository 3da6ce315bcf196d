// Stand-in for a Ktor plugin's suspend handler lambda (renamed): its arity, completion and body kind.
package unnamed;

public final class SuspendStep {
    public final int arity;
    public final Object completion;
    public final byte kind;

    public SuspendStep(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }
}
