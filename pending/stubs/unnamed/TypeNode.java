// Stand-in for a renamed library class (TypeNode).
package unnamed;

public class TypeNode {
}
