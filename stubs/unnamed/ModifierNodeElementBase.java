// Stand-in for Compose UI's ModifierNodeElement<N>: a modifier (element) that creates a typed modifier node and updates it in place.
package unnamed;

public abstract class ModifierNodeElementBase<N extends ModifierNode> implements UiModifier {
    public abstract N create();

    public abstract void update(N node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
