// Stand-in for a renamed library class (ItemFactory).
package unnamed;

public class ItemFactory {
}
