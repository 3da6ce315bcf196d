// Stand-in for Compose UI's derived-ruler calculations (renamed): kind 1 the smallest, kind 0 the largest of the
// rulers' values (minOf/maxOf over a RectRulers' edges).
package unnamed;

public final class xn1 {
    public final yn1[] rulers;
    public final byte kind;

    public xn1(yn1[] rulers, byte kind) {
        this.rulers = rulers;
        this.kind = kind;
    }
}
