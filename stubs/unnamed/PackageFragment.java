// Stand-in for kotlin-reflect's LazyJavaPackageFragment with its subpackages computed lazily.
package unnamed;

import java.util.ArrayList;

public final class PackageFragment extends PackageFragmentHolder {
    public final Scope fqName;
    public final LazyPackageFragmentProvider provider;
    public final Subpackages subpackages = new Subpackages();

    public PackageFragment(Scope fqName, LazyPackageFragmentProvider provider) {
        // The package's classes are resolved from their Java class through reflection.
        super((classId, javaClass) -> javaClass instanceof JavaClassRef ? new ClassDescriptor(((JavaClassRef) javaClass).klass) : null);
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
