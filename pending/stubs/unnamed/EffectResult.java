// Stand-in for a renamed library class (EffectResult).
package unnamed;

public class EffectResult {
}
