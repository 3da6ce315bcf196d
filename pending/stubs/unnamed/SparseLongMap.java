// Stand-in for a renamed library class (SparseLongMap).
package unnamed;

public class SparseLongMap {
}
