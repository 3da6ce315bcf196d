// Stand-in for a renamed insets effect holder: user count t and its listener u; only the members the app calls.
package unnamed;

public class ro5 {

    public int t;
    public final vs1 u = new vs1();
}
