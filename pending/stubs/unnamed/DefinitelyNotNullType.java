// Stand-in for the renamed kotlin-reflect DefinitelyNotNullType (T & Any).
package unnamed;

public final class DefinitelyNotNullType extends SimpleKotlinType {
    public final SimpleKotlinType original;

    public DefinitelyNotNullType(SimpleKotlinType original) {
        this.original = original;
    }
}
