// Stand-in for the Kotlin standard library's one-argument function reference base (renamed); FunctionReferenceImpl serves it.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class ReferenceFunction extends FunctionReferenceImpl {
    public ReferenceFunction(Class owner, String name, String signature, int flags) {
        super(1, owner, name, signature, flags);
    }
}
