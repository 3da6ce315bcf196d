// Stand-in for a renamed library piece: TypeIntersector.
package unnamed;

public class TypeIntersector {
}
