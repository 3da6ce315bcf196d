// Stand-in for renamed comparators chosen by kind (10: strings in natural order).
package unnamed;

import java.util.Comparator;

public final class rj0 implements Comparator<Object> {
    public final byte kind;

    public rj0(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 13) {
            // 13: filament slots by slot index
            return Integer.compare(((SlotState) a).slotIndex, ((SlotState) b).slotIndex);
        }
        return ((Comparable) a).compareTo(b);
    }
}
