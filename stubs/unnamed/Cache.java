// Stand-in for kotlin-reflect's ClassDataFinder.
package unnamed;

import java.util.List;

public class Cache {
    /**
     * The annotation loader's role (loadPropertyDelegateFieldAnnotations): reading them needs kotlin-reflect's class
     * file metadata, which this build does not carry.
     */
    public List resolveAll(ResolvedEntry container, PropertyKey property) {
        throw new UnsupportedOperationException("kotlin-reflect metadata is not part of this build");
    }

    /** loadPropertyBackingFieldAnnotations, as resolveAll. */
    public List resolveDeclared(ResolvedEntry container, PropertyKey property) {
        throw new UnsupportedOperationException("kotlin-reflect metadata is not part of this build");
    }
}
