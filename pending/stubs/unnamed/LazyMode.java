// Stand-in for a renamed library piece: LazyMode.
package unnamed;

public class LazyMode {
}
