// Stand-in for a renamed library piece: TypeConstructorImpl.
package unnamed;

public class TypeConstructorImpl {
}
