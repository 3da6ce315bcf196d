// Stand-in for kotlin-reflect's JvmType.Object (renamed): a class by its internal name.
package unnamed;

public final class ObjectTypeDescriptor extends TypeDescriptor {
    public final String internalName;

    public ObjectTypeDescriptor(String internalName) {
        this.internalName = internalName;
    }
}
