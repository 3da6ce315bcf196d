// Stand-in for Compose's packed Offset (two floats in a long); only the members the app calls.
package unnamed;

public final class qr4 {

    public final long a;

    public qr4(long a) {
        this.a = a;
    }
}
