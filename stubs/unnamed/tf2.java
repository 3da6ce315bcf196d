// Stand-in for Compose foundation's LazyLayoutMeasuredItem (renamed).
package unnamed;

public interface tf2 {
    int getIndex();

    /** mainAxisOffset of the first placeable */
    int d();

    /** mainAxisSizeWithSpacings */
    int h();

    /** getOffset(index), packed */
    long a(int index);

    /** nonScrollableItem marker */
    void e();

    /** position(mainAxisOffset, crossAxisOffset, layoutWidth, layoutHeight) */
    void g(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight);
}
