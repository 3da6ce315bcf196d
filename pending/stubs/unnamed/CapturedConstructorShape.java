// Stand-in for a renamed library piece: CapturedConstructorShape.
package unnamed;

public class CapturedConstructorShape {
}
