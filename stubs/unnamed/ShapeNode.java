// Stand-in for Compose UI's VectorNode, the base of vector groups and paths.
package unnamed;

public abstract class ShapeNode {
}
