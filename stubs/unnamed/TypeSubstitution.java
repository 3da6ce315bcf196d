// Stand-in for kotlin-reflect's TypeSubstitution (renamed): resolve gives the projection a type is replaced by.
package unnamed;

public abstract class TypeSubstitution {
    /** approximateCapturedTypes */
    public boolean isSingle() {
        return false;
    }

    /** approximateContravariantCapturedTypes */
    public boolean isFast() {
        return false;
    }

    /** filterAnnotations */
    public AnnotationList wrap(AnnotationList annotations) {
        return annotations;
    }

    /** get */
    public abstract TypeProjection resolve(TypeRef type);

    /** isEmpty */
    public boolean isRoot() {
        return false;
    }

    /** prepareTopLevelType */
    public TypeRef transform(TypeRef type, TypePosition position) {
        return type;
    }
}
