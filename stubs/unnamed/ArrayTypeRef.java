// Stand-in for kotlin-reflect's ReflectJavaArrayType.
package unnamed;

public final class ArrayTypeRef implements JavaTypeRef {
    public final JavaTypeRef componentType;

    public ArrayTypeRef(JavaTypeRef componentType) {
        this.componentType = componentType;
    }
}
