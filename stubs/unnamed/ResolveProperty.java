// Stand-in for a renamed library property being resolved.
package unnamed;

public interface ResolveProperty {
}
