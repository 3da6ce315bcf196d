// Stand-in for kotlin-reflect's toDefaultAttributes: the attributes of a type read from its annotations.
package unnamed;

public final class TypeAttrsFactory {
    /** The attributes of a type without annotations (TypeAttributes.Empty). */
    public static final TypeAttrs EMPTY = new Annotated(AnnotationsConstants.EMPTY);

    private TypeAttrsFactory() {
    }

    /** Empty attributes when there are no annotations, else attributes carrying them. */
    public static TypeAttrs fromAnnotations(AnnotationsModel annotations) {
        return annotations.iterator().hasNext() ? new Annotated(annotations) : EMPTY;
    }

    /** Attributes carrying a type's annotations (AnnotationsTypeAttribute). */
    public static final class Annotated implements TypeAttrs {
        public final AnnotationsModel annotations;

        public Annotated(AnnotationsModel annotations) {
            this.annotations = annotations;
        }
    }
}
