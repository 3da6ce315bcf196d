// Stand-in for a renamed library piece: FlexibleTypeShape.
package unnamed;

public class FlexibleTypeShape {
}
