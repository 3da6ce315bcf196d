// Stand-in for kotlin-reflect's KotlinTypeMarker.
package unnamed;

public interface TypeModel {
    /** The type's annotations; a type kind that keeps none of its own does not answer. */
    default AnnotationsModel getAnnotations() {
        throw new UnsupportedOperationException("annotations of " + getClass().getName());
    }
}
