// Stand-in for an int-keyed copy of java.util.concurrent.ConcurrentSkipListMap (renamed): what its iterators read.
package unnamed;

/**
 * A concurrent skip-list map with int keys, as its iterators see it: the head of the base level,
 * whose successors hold the entries in key order, and removal of one entry. Nothing in the app
 * creates one.
 */
public abstract class IntNodeMap {
    /** The key that header and marker nodes carry (the null key of ConcurrentSkipListMap). */
    public final int noKey;

    protected IntNodeMap(int noKey) {
        this.noKey = noKey;
    }

    /** The head node of the base level. */
    public abstract IntNode baseHead();

    /** Removes the entry for key only while it maps to value; true when it did. */
    public abstract boolean remove(int key, Object value);
}
