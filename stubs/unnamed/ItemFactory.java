// Stand-in for the factory of Compose lazy list items.
package unnamed;

public interface ItemFactory {
    Object create(int key, long id, boolean animate, ItemBuilder builder);
}
