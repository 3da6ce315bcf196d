// Stand-in for a renamed library class (ItemListState).
package unnamed;

public class ItemListState {
}
