// Stand-in for a renamed library piece: ValueFlow.
package unnamed;

public class ValueFlow {
}
