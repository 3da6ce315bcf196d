// Stand-in for kotlin-reflect's Annotations: an iterable of AnnotationModel.
package unnamed;

public interface AnnotationsModel extends Iterable {
}
