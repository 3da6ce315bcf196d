// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (renamed): a mutable box captured by lambdas.
package unnamed;

public final class f64 {
    public Object i;
}
