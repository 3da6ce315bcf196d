// Stand-in for a renamed library class (EffectScope).
package unnamed;

public class EffectScope {
}
