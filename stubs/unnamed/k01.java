// Stand-in for a renamed scroll event: packed delta a, reversed when b; only the members the app calls.
package unnamed;

public final class k01 {

    public final long a;
    public final boolean b;

    public k01(long a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
