// Stand-in for kotlinx.collections.immutable's node iterators (renamed): kind 0 gives entries, 1 keys, 2 values.
package unnamed;

import java.util.Map;

public final class TrieValueCursor extends TrieCursor {
    public final byte kind;

    public TrieValueCursor(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object current(Map.Entry entry) {
        switch (kind) {
            case 0:
                return entry;
            case 1:
                return entry.getKey();
            default:
                return entry.getValue();
        }
    }
}
