// Stand-in for a renamed library piece: StubTypeImpl.
package unnamed;

public class StubTypeImpl {
}
