// Stand-in for kotlin.Pair (renamed): two values; j is the second.
package unnamed;

public final class sk3<A, B> {
    public final A i;
    public final B j;

    public sk3(A first, B second) {
        this.i = first;
        this.j = second;
    }

    @Override
    public String toString() {
        return "(" + i + ", " + j + ")";
    }
}
