// Stand-in for kotlin-reflect's NoLookupLocation, handing on to the real one.
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class LookupSource {
    public static final NoLookupLocation FROM_REFLECTION = NoLookupLocation.FROM_REFLECTION;

    private LookupSource() {
    }
}
