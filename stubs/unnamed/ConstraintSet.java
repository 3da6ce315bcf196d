// Stand-in for Compose UI's Placeable as a layout's measure lambda gets it: its measured width and height.
package unnamed;

public final class ConstraintSet {
    public final int width;
    public final int height;

    public ConstraintSet(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
