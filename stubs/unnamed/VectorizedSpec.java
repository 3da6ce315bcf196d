// Stand-in for Compose animation's VectorizedAnimationSpec (renamed); nothing here runs one.
package unnamed;

public interface VectorizedSpec {
}
