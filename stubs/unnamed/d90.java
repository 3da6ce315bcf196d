// Stand-in for Compose's Color holder (renamed): the value a, and black b; only the members the app calls.
package unnamed;

public final class d90 {

    public static final long b = 0xFF000000L << 32;

    public final long a;

    public d90(long a) {
        this.a = a;
    }
}
