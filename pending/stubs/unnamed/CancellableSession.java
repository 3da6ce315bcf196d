// Stand-in for a renamed library piece: CancellableSession.
package unnamed;

public class CancellableSession {
}
