// Stand-in for a renamed library piece: Equivalence.
package unnamed;

public interface Equivalence {
}
