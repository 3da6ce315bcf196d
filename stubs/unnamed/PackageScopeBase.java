// Stand-in for kotlin-reflect's package scope base (renamed) that LazyPackageScope extends: the constructor it calls.
package unnamed;

import java.util.LinkedHashMap;

public abstract class PackageScopeBase {
    protected PackageScopeBase(LinkedHashMap javaScope, SourceFactory sourceFactory, ScopeResolver resolver,
            LinkedHashMap outerContext) {
    }
}
