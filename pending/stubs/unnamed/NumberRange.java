// Stand-in for a renamed library piece: NumberRange.
package unnamed;

public class NumberRange {
}
