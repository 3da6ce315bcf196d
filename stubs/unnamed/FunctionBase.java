// Stand-in for the Kotlin standard library's Lambda (renamed); the real kotlin.jvm.internal.Lambda serves it.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
