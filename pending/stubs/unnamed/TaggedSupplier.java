// Stand-in for a renamed library piece: TaggedSupplier.
package unnamed;

public class TaggedSupplier {
}
