// Stand-in for Compose animation's VectorizedFiniteAnimationSpec (renamed): a vector animation that ends.
package unnamed;

public interface FiniteAnimation extends VectorAnimation {
}
