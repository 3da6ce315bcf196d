// Stand-in for a renamed library class (ValueKey).
package unnamed;

public class ValueKey {
}
