// Stand-in for a renamed library piece: ChannelGate.
package unnamed;

public class ChannelGate {
}
