// Stand-in for a renamed library piece: ValueCodecDefaults.
package unnamed;

public class ValueCodecDefaults {
}
