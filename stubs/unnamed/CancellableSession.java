// Stand-in for a renamed disposable session.
package unnamed;

public interface CancellableSession {
    void dispose();
}
