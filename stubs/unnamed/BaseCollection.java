// Stand-in for the Kotlin standard library's AbstractCollection: a read-only collection sized by getSize.
package unnamed;

import java.util.AbstractCollection;

public abstract class BaseCollection extends AbstractCollection {
    protected BaseCollection() {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
