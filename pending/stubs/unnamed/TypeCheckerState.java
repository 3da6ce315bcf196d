// Stand-in for a renamed library piece: TypeCheckerState.
package unnamed;

public class TypeCheckerState {
}
