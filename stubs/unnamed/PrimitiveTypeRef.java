// Stand-in for kotlin-reflect's ReflectJavaPrimitiveType.
package unnamed;

public final class PrimitiveTypeRef implements JavaTypeRef {
    public final Class type;

    public PrimitiveTypeRef(Class type) {
        this.type = type;
    }
}
