// Stand-in for the Kotlin standard library's FileTreeWalk (renamed): a top-down walk from start.
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class DirectoryWalker implements Sequence {
    public final File start;

    public DirectoryWalker(File start) {
        this.start = start;
    }

    @Override
    public Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
