// Stand-in for a renamed library class (ItemSpan).
package unnamed;

public class ItemSpan {
}
