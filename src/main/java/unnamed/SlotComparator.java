/*
 * Sorts SlotRecords by slot index, using row id to break ties, so the order is total and
 * repeatable.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders slot rows; kind 14 sorts the slots of an AMS unit by slot index, then by row id.
 */
public final class SlotComparator implements Comparator {
    public final byte kind;

    public SlotComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        SlotRecord first = (SlotRecord) a;
        SlotRecord second = (SlotRecord) b;
        int byIndex = Integer.compare(first.slotIndex, second.slotIndex);
        // Slot 1 with id 9 sorts before slot 2 with id 3, and two slot-1 rows with ids 4 and 7
        // sort 4 first.
        return byIndex != 0 ? byIndex : Long.compare(first.id, second.id);
    }
}
