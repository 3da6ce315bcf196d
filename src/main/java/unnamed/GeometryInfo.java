/*
 * Read-only view of an element's width, height, left and top position, and visibility.
 */
package unnamed;

public interface GeometryInfo {
    public int getWidth();
    public int getHeight();
    public boolean isVisible();
    public int getLeft();
    public int getTop();
}
