// Stand-in for Kotlin's FilePathComponents (renamed): a path's root and its name segments.
package unnamed;

import java.io.File;
import java.util.List;

public final class v91 {
    public final File a;
    public final List b;

    public v91(File root, List segments) {
        this.a = root;
        this.b = segments;
    }
}
