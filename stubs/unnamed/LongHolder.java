// Stand-in for kotlin.jvm.internal.Ref.LongRef (renamed): a mutable long shared with the lambdas that capture it.
package unnamed;

public final class LongHolder {
    public long value;
}
