// Stand-in for a renamed library class (ComposedValue).
package unnamed;

public class ComposedValue {
}
