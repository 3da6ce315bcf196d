// Stand-in for a renamed library piece: IndexSet.
package unnamed;

public class IndexSet {
}
