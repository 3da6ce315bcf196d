// Stand-in for Kotlin's kotlin.collections.AbstractSet (renamed): a read-only set whose size comes from getSize().
package unnamed;

import java.util.AbstractSet;

public abstract class AbstractSetBase extends AbstractSet {
    /** The number of elements. */
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
