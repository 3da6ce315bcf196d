// Stand-in for the renamed kotlin-reflect KotlinType: the base of all types.
package unnamed;

public abstract class KotlinTypeBase implements KotlinTypeShape {
    /** The type with flexibility and wrappers removed. */
    public abstract UnwrappedType unwrap();
}
