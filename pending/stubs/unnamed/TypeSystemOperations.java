// Stand-in for a renamed library piece: TypeSystemOperations.
package unnamed;

public interface TypeSystemOperations {
}
