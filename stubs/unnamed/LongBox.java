// Stand-in for Kotlin's Ref.LongRef: a long a lambda may change.
package unnamed;

public final class LongBox {
    public long value;
}
