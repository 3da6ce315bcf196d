// Stand-in for a renamed library piece: NamedContext.
package unnamed;

public class NamedContext {
}
