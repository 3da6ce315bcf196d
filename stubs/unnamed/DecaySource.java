// Stand-in for Compose animation's FloatDecayAnimationSpec (renamed): a float decay (fling) animation; no members called.
package unnamed;

public interface DecaySource {
}
