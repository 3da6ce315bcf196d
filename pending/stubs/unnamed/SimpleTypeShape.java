// Stand-in for a renamed library piece: SimpleTypeShape.
package unnamed;

public class SimpleTypeShape {
}
