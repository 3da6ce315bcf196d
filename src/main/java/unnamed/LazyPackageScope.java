/*
 * Package scope that hands its two maps, source factory and resolver to PackageScopeBase and keeps
 * the session configuration it was created with.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LazyPackageScope extends PackageScopeBase {
    public final SessionConfig context;

    public LazyPackageScope(
            LinkedHashMap javaScope,
            SourceFactory sourceFactory,
            ScopeResolver resolver,
            LinkedHashMap outerContext,
            SessionConfig source
    ) {
        super(javaScope, sourceFactory, resolver, outerContext);
        this.context = source;
    }
}
