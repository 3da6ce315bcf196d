// Stand-in for a renamed library class (PositionedItem).
package unnamed;

public class PositionedItem {
}
