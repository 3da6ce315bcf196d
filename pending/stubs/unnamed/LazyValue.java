// Stand-in for a renamed library piece: LazyValue.
package unnamed;

public class LazyValue {
}
