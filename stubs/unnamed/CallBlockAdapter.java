// Stand-in for the suspend lambda that runs a plugin's onCall block (kind picks the body).
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallBlockAdapter implements InterceptorBlock {
    public final ComposeLambda block;
    public final byte kind;

    public CallBlockAdapter(ComposeLambda block, Continuation completion, byte kind) {
        // completion is dropped here, unlike a Kotlin suspend lambda, which keeps it.
        this.block = block;
        this.kind = kind;
    }
}
