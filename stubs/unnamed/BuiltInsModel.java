// Stand-in for kotlin-reflect's KotlinBuiltIns as the type resolver asks them.
package unnamed;

public interface BuiltInsModel {
    TypeModel primitiveArrayType(PrimitiveKind kind);

    SimpleTypeModel arrayType(VarianceKind variance, TypeModel elementType, AnnotationsModel annotations);

    TypeModel primitiveType(PrimitiveKind kind);

    TypeModel unitType();

    TypeModel defaultBound();

    ClassDesc findClass(QualifiedName name);

    /** The type Any. */
    TypeRef getAnyType();
}
