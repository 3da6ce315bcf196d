// Stand-in for a Compose placeable/rectangle result type.
package unnamed;

public class Rect2 {
    /** The measured width and height in pixels. */
    public int width;
    public int height;
}
