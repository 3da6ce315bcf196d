// Stand-in for kotlin-reflect's AnnotationsTypeAttribute: the annotations carried by a type.
package unnamed;

public final class AnnotationsAttribute {
    public final Annotations annotations;

    public AnnotationsAttribute(Annotations annotations) {
        this.annotations = annotations;
    }
}
