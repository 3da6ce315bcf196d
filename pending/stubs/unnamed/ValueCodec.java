// Stand-in for a renamed library piece: ValueCodec.
package unnamed;

public class ValueCodec {
}
