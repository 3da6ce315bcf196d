// Stand-in for the Kotlin standard library's FileTreeWalk SingleFileState (renamed): yields its file once.
package unnamed;

import java.io.File;

public final class FileFrame extends WalkFrame {
    private boolean visited;

    public FileFrame(File root) {
        super(root);
    }

    @Override
    public File nextFile() {
        if (visited) {
            return null;
        }
        visited = true;
        return root;
    }
}
