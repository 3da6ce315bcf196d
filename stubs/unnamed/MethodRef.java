// Stand-in for Kotlin's bound function reference (FunctionReferenceImpl, renamed; kind picks the target):
// kind 1 is PrinterSnapshotBuilder::invalidate.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodRef extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public MethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** Calls the referenced method on the bound receiver. */
    @Override
    public Object invoke() {
        if (kind == 1) {
            ((PrinterSnapshotBuilder) getBoundReceiver()).invalidate();
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("MethodRef kind " + kind + " has no target here");
    }
}
