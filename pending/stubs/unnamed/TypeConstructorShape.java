// Stand-in for a renamed library piece: TypeConstructorShape.
package unnamed;

public class TypeConstructorShape {
}
