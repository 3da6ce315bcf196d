// Stand-in for a renamed library piece: UnwrappedType.
package unnamed;

public class UnwrappedType {
}
