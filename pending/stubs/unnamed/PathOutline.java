// Stand-in for a renamed library class (PathOutline).
package unnamed;

public class PathOutline {
}
