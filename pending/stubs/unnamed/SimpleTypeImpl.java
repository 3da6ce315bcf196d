// Stand-in for a renamed library piece: SimpleTypeImpl.
package unnamed;

public class SimpleTypeImpl {
}
