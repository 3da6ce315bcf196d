// Stand-in for a renamed library piece: ScopeFactory.
package unnamed;

public class ScopeFactory {
}
