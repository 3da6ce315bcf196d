// Stand-in for a renamed library piece: TypePreparer.
package unnamed;

public class TypePreparer {
}
