// Stand-in for merged Kotlin lambdas (kind picks the body): kind 10 cancels a coroutine scope when the
// server application stops; kind 21 computes a declared member scope's descriptors on first use.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopeLambda implements Function0, Function1 {
    public final Object owner;
    public final byte kind;

    public ScopeLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 21: the owner scope's descriptors. */
    @Override
    public Object invoke() {
        if (kind == 21) {
            return ((DeclaredMemberScope) owner).createDescriptors();
        }
        throw new IllegalStateException("ScopeLambda kind " + kind + " takes an argument");
    }

    /** Kind 10: the application stopped, so the scope and everything launched in it is cancelled. */
    @Override
    public Object invoke(Object application) {
        if (kind == 10) {
            kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) owner, null);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("ScopeLambda kind " + kind + " takes no argument");
    }
}
