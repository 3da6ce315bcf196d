// Stand-in for kotlin-reflect's JvmType.Primitive (renamed); a null kind is void.
package unnamed;

public final class PrimitiveTypeDescriptor extends TypeDescriptor {
    public final PrimitiveKind kind;

    public PrimitiveTypeDescriptor(PrimitiveKind kind) {
        this.kind = kind;
    }
}
