/*
 * Holds one item row's id.
 */
package unnamed;

/** An item row as ItemDao inserts it. */
public class ItemEntity {
    public final long id;

    public ItemEntity(long id) {
        this.id = id;
    }
}
