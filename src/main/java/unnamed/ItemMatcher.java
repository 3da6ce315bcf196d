/*
 * Compares an earlier item against a later one to decide whether they match.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(Item former_item, Item latter_item);
}
