// Stand-in for a renamed library piece: WrappingLambda.
package unnamed;

public class WrappingLambda {
}
