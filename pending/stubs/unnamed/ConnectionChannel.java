// Stand-in for a renamed library piece: ConnectionChannel.
package unnamed;

public class ConnectionChannel {
}
