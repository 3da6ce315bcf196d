// Stand-in for a renamed library piece: IterableFactory.
package unnamed;

public interface IterableFactory {
}
