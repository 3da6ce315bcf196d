// Stand-in for a renamed library piece: NoArgLambda.
package unnamed;

public class NoArgLambda {
}
