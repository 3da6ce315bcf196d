// Stand-in for Compose UI's ModifierNodeElement<N> under another renamed form: creates and updates a node.
package unnamed;

public abstract class us2<N> {
    public abstract N f();

    public abstract void g(N node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
