// Stand-in for kotlin.jvm.internal.Ref.IntRef (renamed): a mutable int shared with the lambdas that capture it.
package unnamed;

public final class IntRef {
    public int value;
}
