// Stand-in for a renamed closable service: lock c, close cause e, state u; only the members the app calls.
package unnamed;

public class h54 {

    public final Object c = new Object();
    public Throwable e;
    public yy4 u;
}
