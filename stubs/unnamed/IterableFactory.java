// Stand-in for a renamed function giving the neighbours of a node (as used by DFS over class hierarchies).
package unnamed;

public interface IterableFactory {
    Iterable iterableOf(Object receiver);
}
