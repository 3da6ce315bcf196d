// Stand-in for Compose UI's DepthSortedSet comparator (renamed): orders layout nodes by depth, then identity.
package unnamed;

import java.util.Comparator;

public final class NodeComparator implements Comparator<Object> {
    public static final NodeComparator INSTANCE = new NodeComparator();

    private NodeComparator() {
    }

    @Override
    public int compare(Object a, Object b) {
        int depth = Integer.compare(((Density) a).attachDepth, ((Density) b).attachDepth);
        return depth != 0 ? depth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
