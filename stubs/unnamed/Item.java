// Stand-in for a renamed library list item type compared by ItemMatcher.
package unnamed;

public interface Item {
}
