// Stand-in for a renamed library piece: LazyProvider.
package unnamed;

public class LazyProvider {
}
