// Stand-in for a renamed library class (TaggedFactory).
package unnamed;

public class TaggedFactory {
}
