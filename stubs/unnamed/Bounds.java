// Stand-in for Compose UI's bounds rectangle of a layout coordinate.
package unnamed;

public class Bounds {
    /** The anchor corner in pixels. */
    public int x;
    public int y;
}
