// Stand-in for a renamed library scope provider held by a ScopedBinding.
package unnamed;

public interface ScopeProvider {
}
