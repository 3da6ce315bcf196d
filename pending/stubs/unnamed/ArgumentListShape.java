// Stand-in for a renamed library piece: ArgumentListShape.
package unnamed;

public class ArgumentListShape {
}
