/*
 * Static helpers for composition code: a null check that returns a Composition, a binary search
 * over SlotEntry2 locations where negative locations count back from an end value, and bit-level
 * access to records of five ints kept in one flat int array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class CompositionUtils {
    public static final Composition asComposition(Composition composition) {
        Composition composition2 = composition instanceof Composition ? composition : null;
        if (composition2 != null) {
            return composition2;
        }
        Errors.runtimeError("Inconsistent composition");
        Preconditions2.unreachable();
        return null;
    }

    /**
     * Converts a miss from binarySearch back into an insertion index. A miss at index 2 returns
     * -3, and -(-3 + 1) gives 2. A hit is returned unchanged.
     */
    public static final int insertionPoint(ArrayList arrayList, int i, int i2) {
        int iBinarySearch = binarySearch(arrayList, i, i2);
        return iBinarySearch >= 0 ? iBinarySearch : -(iBinarySearch + 1);
    }

    /**
     * Expects entries sorted by effective location. With i2 = 10, location -3 compares as 7.
     * Returns the index found, or -(insertion point + 1).
     */
    public static final int binarySearch(ArrayList arrayList, int i, int i2) {
        int size = arrayList.size() - 1;
        int i3 = 0;
        while (i3 <= size) {
            int i4 = (i3 + size) >>> 1;
            int i5 = ((SlotEntry2) arrayList.get(i4)).location;
            // Negative locations are relative to the end
            if (i5 < 0) {
                i5 += i2;
            }
            int comparison = Closeables.compare(i5, i);
            if (comparison < 0) {
                i3 = i4 + 1;
            } else {
                if (comparison <= 0) {
                    return i4;
                }
                size = i4 - 1;
            }
        }
        return -(i3 + 1);
    }

    public static final int groupSize(int[] iArr, int i) {
        int i2 = (i * 5) + 4;
        return iArr[i2] + Integer.bitCount(iArr[i2 - 3] >> 28);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setGroupAnchor(int[] iArr, int i, int i2) {
        // Keeps the top six bits of slot 1 of record i and replaces the low 26 bits with i2, which
        // must fit in 26 bits.
        int i3 = (i * 5) + 1;
        iArr[i3] = (iArr[i3] & (-67108864)) | i2;
    }
}
