// Stand-in for the Kotlin standard library's FileTreeWalk WalkState (renamed): one frame of the walk.
package unnamed;

import java.io.File;

public abstract class WalkFrame {
    public final File root;

    protected WalkFrame(File root) {
        this.root = root;
    }

    /** The next file of this frame, or null when it is used up. */
    public abstract File nextFile();
}
