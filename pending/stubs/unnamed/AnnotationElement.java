// Stand-in for a renamed library class (AnnotationElement).
package unnamed;

public class AnnotationElement {
}
