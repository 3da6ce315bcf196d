// Stand-in for a renamed library class (ItemBuilder).
package unnamed;

public class ItemBuilder {
}
