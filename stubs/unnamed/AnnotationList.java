// Stand-in for kotlin-reflect's Annotations (renamed): the annotations on a type or declaration.
package unnamed;

public interface AnnotationList extends Iterable<Object> {
}
