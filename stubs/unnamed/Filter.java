// Stand-in for kotlin-reflect's TypeSubstitution filter used when a collection is copied into a context.
package unnamed;

public interface Filter {
    boolean accepts(Object element);
}
