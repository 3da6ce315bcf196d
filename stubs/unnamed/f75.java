// Stand-in for a renamed text field state; only the members the app calls.
package unnamed;

/** Text g (its string j), packed selection f (start high, end low), and the boundaries b to e. */
public abstract class f75 {

    public Text g;
    public long f;

    public abstract Number b();

    public abstract Number c();

    public abstract Number d();

    public abstract Number e();

    /** The text of the field. */
    public static class Text {

        public String j;
    }
}
