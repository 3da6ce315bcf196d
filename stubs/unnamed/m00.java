// Stand-in for Compose UI's Canvas (renamed).
package unnamed;

public interface m00 {
    /** translate: moves the origin by dx, dy. */
    void f(float dx, float dy);
}
