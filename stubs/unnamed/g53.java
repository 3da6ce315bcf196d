// Stand-in for a renamed pending binding: a value and the continuation waiting for it; only the members the app calls.
package unnamed;

public final class g53 {

    public final Object a;
    public final q10 b;

    public g53(Object a, q10 b) {
        this.a = a;
        this.b = b;
    }
}
