// Stand-in for Kotlin's FileTreeWalk with onEnter (renamed): walks a directory top-down, entering only directories the filter accepts.
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ia1 implements Iterable<File> {
    public final File start;
    public final Object onEnter;

    public ia1(File start, Object onEnter) {
        this.start = start;
        this.onEnter = onEnter;
    }

    private boolean enters(File dir) {
        return onEnter == null || Boolean.TRUE.equals(((Function1) onEnter).invoke(dir));
    }

    @Override
    public Iterator<File> iterator() {
        // Lists the whole tree before returning, where Kotlin's walk reads files lazily as it is
        // iterated.
        List<File> out = new ArrayList<>();
        Deque<File> stack = new ArrayDeque<>();
        stack.push(start);
        while (!stack.isEmpty()) {
            File f = stack.pop();
            if (f.isDirectory()) {
                if (!enters(f)) {
                    continue;
                }
                out.add(f);
                File[] children = f.listFiles();
                if (children != null) {
                    for (int n = children.length - 1; n >= 0; n--) {
                        stack.push(children[n]);
                    }
                }
            } else if (f.exists()) {
                out.add(f);
            }
        }
        return out.iterator();
    }
}
