// Stand-in for a renamed library class (TaggedStrategy).
package unnamed;

public class TaggedStrategy {
}
