// Stand-in for Compose animation's FiniteAnimationSpec (renamed): a spec that makes a finite vector animation for a converter.
package unnamed;

public interface Factory {
    /** The animation of the converter's vectors that this spec describes. */
    FiniteAnimation vectorize(TwoWayConverter converter);
}
