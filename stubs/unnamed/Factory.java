// Stand-in for Compose animation's AnimationSpec (renamed) that SizedFactory implements: a spec vectorized by a converter.
package unnamed;

public interface Factory {
    VectorizedSpec vectorize(TwoWayConverter converter);
}
