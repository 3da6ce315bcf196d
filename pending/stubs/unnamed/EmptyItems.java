// Stand-in for a renamed library piece: EmptyItems.
package unnamed;

public class EmptyItems {
}
