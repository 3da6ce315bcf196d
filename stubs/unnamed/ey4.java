// Stand-in for a renamed job handle (a kind of hz1); only the members the app calls.
package unnamed;

public abstract class ey4 extends hz1 {
}
