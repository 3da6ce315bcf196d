// Stand-in for a renamed library class (LongList).
package unnamed;

public class LongList {
}
