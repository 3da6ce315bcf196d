// Stand-in for the renamed kotlin-reflect SupertypesPolicy: how supertypes of a type are computed.
package unnamed;

public abstract class SupertypesPolicy {
    /** The supertype computed for the given type. */
    public abstract SimpleTypeShape transformType(TypeCheckerState state, KotlinTypeShape type);
}
