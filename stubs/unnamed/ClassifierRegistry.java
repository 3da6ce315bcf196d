// Stand-in for kotlin-reflect's PackageFragmentProvider (renamed): collects the fragments of a package.
package unnamed;

import java.util.Collection;

public interface ClassifierRegistry {
    void collect(Scope scope, Collection out);
}
