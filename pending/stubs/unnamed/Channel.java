// Stand-in for a renamed library piece: Channel.
package unnamed;

public class Channel {
}
