// Stand-in for a renamed library piece: SinkSpec.
package unnamed;

public class SinkSpec {
}
