// Stand-in for a renamed library piece: NotConnectedException.
package unnamed;

public class NotConnectedException {
}
