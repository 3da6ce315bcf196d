// Stand-in for a renamed library class (FileAnnotation).
package unnamed;

public class FileAnnotation {
}
