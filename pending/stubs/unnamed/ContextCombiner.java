// Stand-in for a renamed library piece: ContextCombiner.
package unnamed;

public class ContextCombiner {
}
