// Stand-in for a renamed library piece: FilteredWalker.
package unnamed;

public class FilteredWalker {
}
