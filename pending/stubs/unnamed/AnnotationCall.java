// Stand-in for a renamed library class (AnnotationCall).
package unnamed;

public class AnnotationCall {
}
