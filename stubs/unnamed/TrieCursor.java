// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator (renamed): walks one node's entries, giving
// each in the form its subclass picks.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class TrieCursor {
    private Iterator entries;

    /** Starts walking the given entries. */
    public final void reset(Iterator entries) {
        this.entries = entries;
    }

    public final boolean hasNext() {
        return entries != null && entries.hasNext();
    }

    public final Object next() {
        return current((Map.Entry) entries.next());
    }

    protected abstract Object current(Map.Entry entry);
}
