// Stand-in for a renamed library class (GridMeasureScope).
package unnamed;

public class GridMeasureScope {
}
