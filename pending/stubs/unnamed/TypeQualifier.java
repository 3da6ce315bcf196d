// Stand-in for a renamed library piece: TypeQualifier.
package unnamed;

public class TypeQualifier {
}
