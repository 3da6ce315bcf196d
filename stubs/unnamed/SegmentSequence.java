// Stand-in for the renamed sequence block that yields the '/'-separated segments of a path.
package unnamed;

import java.util.Iterator;

public final class SegmentSequence implements Iterable {
    public final String path;

    /** The continuation argument of the original suspend block is not needed here. */
    public SegmentSequence(String path, Object continuation) {
        this.path = path;
    }

    /** Empty segments are skipped, except a trailing one after a final '/'. */
    @Override
    public Iterator iterator() {
        return SlashPathList.segmentIterator(0, path);
    }
}
