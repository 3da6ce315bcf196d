// Stand-in for kotlin-reflect's CloneableClassScope name: the one member function a Cloneable class scope declares.
package unnamed;

public final class NameConstants {
    /** clone */
    public static final SimpleName FUNCTION_NAME = SimpleName.identifier("clone");

    private NameConstants() {
    }

    /** StandardNames.NAME: name, the enum entry's name property. */
    public static final SimpleName enumEntryName = new SimpleName(kotlin.reflect.jvm.internal.impl.builtins.StandardNames.NAME);
}
