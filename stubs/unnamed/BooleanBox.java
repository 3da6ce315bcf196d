// Stand-in for Kotlin's Ref.BooleanRef: a boolean a lambda may change.
package unnamed;

public final class BooleanBox {
    public boolean value;
}
