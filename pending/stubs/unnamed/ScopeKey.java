// Stand-in for a renamed library class (ScopeKey).
package unnamed;

public class ScopeKey {
}
