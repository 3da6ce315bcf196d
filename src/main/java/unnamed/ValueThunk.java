/*
 * Reads a value from its owner each time it is asked, and serves both as a value source and as a
 * Kotlin no-argument function.
 */
package unnamed;

/**
 * A value read from its owner on demand. kind 5: the nested-scroll dispatcher's current coroutine
 * scope (its fourth slot, null until a node attaches one). Subclasses give the values of other kinds.
 */
public class ValueThunk implements ValueSource, kotlin.jvm.functions.Function0<Object> {
    public final DocumentBackup owner;
    public final byte kind;

    public ValueThunk(DocumentBackup owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        // The slot is read at call time, so a later change to the owner shows on the next call.
        return owner.fourth;
    }

    @Override
    public Object invoke() {
        // Delegates to produce, so both entry points give the same value.
        return produce();
    }
}
