// Stand-in for a renamed job handle whose k hands over its current value; only the members the app calls.
package unnamed;

public abstract class hz1 {

    public abstract void k(Object value);
}
