// Stand-in for a renamed library resolve context.
package unnamed;

public interface ResolveContext {
}
