// Stand-in for a renamed library piece: NumberRangeIterator.
package unnamed;

public class NumberRangeIterator {
}
