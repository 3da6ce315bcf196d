// Stand-in for Ktor's TypeInfo: a class reference, whether nullable, and the full type when known.
package unnamed;

public final class TypeInfo {
    public final ClassRef type;
    public final boolean nullable;
    public final TypeRef kotlinType;

    public TypeInfo(ClassRef type, boolean nullable, TypeRef kotlinType) {
        this.type = type;
        this.nullable = nullable;
        this.kotlinType = kotlinType;
    }
}
