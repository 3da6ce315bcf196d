// Stand-in for Compose UI's ModifierNodeElement: creates a modifier node and updates it in place.
package unnamed;

public abstract class ModifierNodeElement {
    /** Creates the node for this element. */
    public abstract ModifierNode f();

    /** Updates an existing node with this element's values. */
    public abstract void g(ModifierNode node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
