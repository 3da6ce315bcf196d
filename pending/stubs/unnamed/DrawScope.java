// Stand-in for a renamed library class (DrawScope).
package unnamed;

public class DrawScope {
}
