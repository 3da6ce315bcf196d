// Stand-in for kotlin-reflect's OverridingUtil (renamed).
package unnamed;

import java.util.Collection;

public interface qj3 {
    /** generateOverridesInFunctionGroup */
    void h(b83 name, Collection fromSupertypes, Collection fromCurrent, vs2 classDescriptor, xv0 strategy);
}
