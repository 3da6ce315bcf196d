// Stand-in for a renamed class-path probe: the package names the loader defines.
package unnamed;

import java.util.ArrayList;

public final class p60 {
    public final ClassLoader loader;

    public p60(ClassLoader loader) {
        this.loader = loader;
    }

    /** The names of the packages defined by the loader. */
    public ArrayList a() {
        ArrayList names = new ArrayList();
        for (Package p : loader.getDefinedPackages()) {
            names.add(p.getName());
        }
        return names;
    }
}
