// Stand-in for kotlin-reflect's supertype walk (parents of a class descriptor).
package unnamed;

public interface Configurable {
    Iterable getParents(Object descriptor);
}
