/*
 * Supplies a value derived from another provider, chosen by kind: 0 passes the source's Iterable
 * to CollectionSorter.fromIterable, and any other kind returns the source's ElementCollection.
 */
package unnamed;

public final class TransformingSupplier implements ValueProvider {
    public final byte kind;
    public final ValueProvider source;

    public TransformingSupplier(ValueProvider source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return CollectionSorter.fromIterable((Iterable) source.get());
            default:
                ElementCollection elements = (ElementCollection) source.get();
                // A DelegatingCollection is replaced by the result of its unwrap, and other
                // collections are returned as they are.
                return elements instanceof DelegatingCollection ? ((DelegatingCollection) elements).unwrap() : elements;
        }
    }
}
