// Stand-in for a renamed library piece: ChannelBase.
package unnamed;

public class ChannelBase {
}
