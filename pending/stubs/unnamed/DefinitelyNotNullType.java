// Stand-in for a renamed library piece: DefinitelyNotNullType.
package unnamed;

public class DefinitelyNotNullType {
}
