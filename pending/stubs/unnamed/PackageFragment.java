// Stand-in for kotlin-reflect's LazyJavaPackageFragment with its subpackages computed lazily.
package unnamed;

import java.util.ArrayList;

public final class PackageFragment {
    public final Scope fqName;
    public final LazyPackageFragmentProvider provider;
    public final Subpackages subpackages = new Subpackages();

    public PackageFragment(Scope fqName, LazyPackageFragmentProvider provider) {
        this.fqName = fqName;
        this.provider = provider;
    }

    /** A Java package stand-in knows no subpackages of its own. */
    public static final class Subpackages {
        public Object compute() {
            return new ArrayList<>();
        }
    }
}
