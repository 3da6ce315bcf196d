// Stand-in for a renamed library typed element interface.
package unnamed;

public interface TypedElement {
}
