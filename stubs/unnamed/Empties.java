// Stand-in for the Kotlin standard library's empty primitive arrays (renamed).
package unnamed;

public final class Empties {
    public static final long[] LONGS = new long[0];

    private Empties() {
    }
}
