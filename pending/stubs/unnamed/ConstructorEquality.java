// Stand-in for a renamed library piece: ConstructorEquality.
package unnamed;

public class ConstructorEquality {
}
