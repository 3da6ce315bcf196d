// Stand-in for a renamed library piece: PressAnimationCoroutine.
package unnamed;

public class PressAnimationCoroutine {
}
