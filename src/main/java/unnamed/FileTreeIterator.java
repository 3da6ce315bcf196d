/*
 * Walks a file tree depth-first with a stack of frames. The start is a directory frame, a
 * single-file frame, or nothing when the path is neither. computeNext descends into subdirectories
 * and yields the next file from the top frame.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends BaseIterator {
    public final DirectoryWalker root;
    public final ArrayDeque stack;

    public FileTreeIterator(DirectoryWalker walker) {
        this.root = walker;
        this.stack = new ArrayDeque();
        File file = (File) walker.start;
        if (file.isDirectory()) {
            stack.push(newFrame(file));
        } else if (file.isFile()) {
            stack.push(new FileFrame(file));
        } else{
            // This is the same state 2 that computeNext sets when nothing remains, so a start path
            // that is neither a directory nor a file yields no elements.
            this.state =  (byte) 2;
        }
    }

    @Override
    public final void computeNext() {
        File node = null;
        while (true) {
            ArrayDeque var = this.stack;
            WalkFrame frame = (WalkFrame) var.peek();
            if (frame == null) break;
            node = frame.nextFile();
            if (node == null) {
                // An exhausted frame is popped so that the loop resumes with its parent
                // directory's frame.
                var.pop();
            } else {
                // A subdirectory gets its own frame and the loop continues into it. The frame's
                // own root, or any non-directory, is returned as the next value.
                if (!node.equals(frame.root) && node.isDirectory() && this.stack.size() < Integer.MAX_VALUE) {
                    stack.push(newFrame(node));
                } else {
                    break;
                }
            }
        }
        if (node != null) {
            this.nextValue = node; this.state = (byte) 1;
        } else {
            this.state = (byte) 2;
        }
    }

    public final DirectoryFrame newFrame(File node) {
        return new DirectoryFrame(this, node);
    }
}
