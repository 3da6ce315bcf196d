// Stand-in for a renamed Compose index set (a set of int indices).
package unnamed;

import java.util.BitSet;

public final class IndexSet {
    private final BitSet bits = new BitSet();

    public void add(int index) {
        bits.set(index);
    }

    public boolean contains(int index) {
        return bits.get(index);
    }

    public void remove(int index) {
        bits.clear(index);
    }
}
