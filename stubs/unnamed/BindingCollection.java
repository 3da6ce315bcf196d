// Stand-in for kotlin-reflect's Annotations: a collection of annotations looked up by class name.
package unnamed;

public interface BindingCollection extends Iterable {
    boolean contains(Scope scope);

    boolean isEmpty();

    Binding find(Scope scope);
}
