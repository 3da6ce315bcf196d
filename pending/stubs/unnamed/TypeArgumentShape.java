// Stand-in for a renamed library piece: TypeArgumentShape.
package unnamed;

public class TypeArgumentShape {
}
