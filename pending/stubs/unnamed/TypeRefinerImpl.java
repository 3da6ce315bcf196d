// Stand-in for a renamed library piece: TypeRefinerImpl.
package unnamed;

public class TypeRefinerImpl {
}
