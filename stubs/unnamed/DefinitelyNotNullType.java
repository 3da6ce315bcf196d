// Stand-in for the renamed kotlin-reflect DefinitelyNotNullType (T & Any).
package unnamed;

public final class DefinitelyNotNullType extends SimpleKotlinType {
    public final SimpleTypeImpl original;

    public DefinitelyNotNullType(SimpleTypeImpl original) {
        this.original = original;
    }
}
