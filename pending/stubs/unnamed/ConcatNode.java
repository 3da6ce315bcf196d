// Stand-in for a renamed library class (ConcatNode).
package unnamed;

public class ConcatNode {
}
