// Stand-in for a renamed library piece: MultiCaseFunction.
package unnamed;

public class MultiCaseFunction {
}
