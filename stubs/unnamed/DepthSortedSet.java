// Stand-in for Compose UI's DepthSortedSet (renamed): layout nodes ordered by the comparator.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class DepthSortedSet {
    private final TreeSet<Object> set;

    public DepthSortedSet(Object comparator) {
        this.set = new TreeSet<>((Comparator<Object>) comparator);
    }

    /**
     * Unlike Compose, no check that the node is attached.
     */
    public void add(Object node) {
        set.add(node);
    }

    public boolean remove(Object node) {
        return set.remove(node);
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
