// Stand-in for kotlin-reflect's BuiltinSpecialPropertiesKt.child (renamed): a member name under a class name.
package unnamed;

public final class NameUtils {
    private NameUtils() {
    }

    /** The name of the member called name inside owner. */
    public static Scope childOf(Scope owner, String name) {
        return owner.child(SimpleName.identifier(name));
    }
}
