// Stand-in for a renamed library piece: SinkConfig.
package unnamed;

public class SinkConfig {
}
