// Stand-in for a renamed library class (ItemGroups).
package unnamed;

public class ItemGroups {
}
