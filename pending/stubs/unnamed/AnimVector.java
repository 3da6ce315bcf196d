// Stand-in for a renamed library piece: AnimVector.
package unnamed;

public class AnimVector {
}
