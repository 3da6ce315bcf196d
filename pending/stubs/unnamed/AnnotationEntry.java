// Stand-in for a renamed library class (AnnotationEntry).
package unnamed;

public class AnnotationEntry {
}
