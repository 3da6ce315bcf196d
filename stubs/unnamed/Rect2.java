// Stand-in for a Compose placeable/rectangle result type.
package unnamed;

public class Rect2 {
    /** The measured width and height in pixels. */
    public int width;
    public int height;

    /** The parent data the measured child carried (Placeable.parentData), or null. */
    public Object parentData;

    public Object getParentData() {
        return parentData;
    }

    /** The size across a row's main axis: the placeable's height. */
    public int crossAxisSize() {
        return height;
    }
}
