// Stand-in for the Kotlin standard library's FileTreeWalk TopDownDirectoryState (renamed): the directory, then its entries.
package unnamed;

import java.io.File;

public final class DirectoryFrame extends WalkFrame {
    private boolean rootVisited;
    private File[] files;
    private int index;

    /**
     * Ignores owner, so FileTreeWalk's onEnter, onFail and onLeave never run.
     */
    public DirectoryFrame(FileTreeIterator owner, File root) {
        super(root);
    }

    @Override
    public File nextFile() {
        if (!rootVisited) {
            rootVisited = true;
            return root;
        }
        if (files == null) {
            files = root.listFiles();
            if (files == null) {
                return null;
            }
        }
        return index < files.length ? files[index++] : null;
    }
}
