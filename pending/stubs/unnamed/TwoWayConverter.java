// Stand-in for a renamed library piece: TwoWayConverter.
package unnamed;

public class TwoWayConverter {
}
