// Stand-in for a renamed closable state; only the members the app calls.
package unnamed;

public interface i65 {

    void close();
}
