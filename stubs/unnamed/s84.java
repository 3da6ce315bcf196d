// Stand-in for Compose's Color(long) (renamed): an ARGB value packed as a Compose colour.
package unnamed;

public final class s84 {
    private s84() {
    }

    public static long F(long argb) {
        return argb << 32;
    }
}
