// Stand-in for a renamed library piece: AnimState.
package unnamed;

public class AnimState {
}
