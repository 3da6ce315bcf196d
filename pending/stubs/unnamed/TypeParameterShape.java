// Stand-in for a renamed library piece: TypeParameterShape.
package unnamed;

public class TypeParameterShape {
}
