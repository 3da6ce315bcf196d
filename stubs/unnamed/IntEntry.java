// Stand-in for the snapshot entry ConcurrentSkipListMap's entry iterator returns (AbstractMap.SimpleImmutableEntry), with an int key.
package unnamed;

import java.util.AbstractMap;

public final class IntEntry extends AbstractMap.SimpleImmutableEntry<Integer, Object> {
    public IntEntry(int key, Object value) {
        super(key, value);
    }
}
