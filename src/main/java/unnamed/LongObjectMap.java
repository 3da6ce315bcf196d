/*
 * Maps long keys to objects in two parallel arrays, keys and values, whose first count slots are
 * in use. ie5.k locates a key's slot: a non-negative result means the key is present, and a
 * negative one is turned into an insertion slot by bitwise complement. delete only swaps the value
 * for Sentinels.DELETED and sets dirty. Those slots are compacted away later by size, keyAt,
 * valueAt or a put that runs out of room, so indexed reads see only live entries, in array order.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap
implements Cloneable {
    public long[] keys;
    public Object[] values;
    /**
     * Slots in use, including any that still hold Sentinels.DELETED while dirty is set.
     */
    public int count;
    /**
     * Set by delete when a slot is tombstoned, and cleared by each compaction pass.
     */
    public boolean dirty;

    public LongObjectMap() {
        this(10);
    }

    /**
     * Capacity example: n = 10 gives 80, which is rounded up to the first 2^i - 12 that fits, 116,
     * and then divided by 8 into 14 slots for both arrays. n = 0 takes the preset ie5 arrays
     * instead.
     */
    public LongObjectMap(int n) {
        if (n == 0) {
            this.keys = ie5.c;
            this.values = ie5.d;
        } else {
            int n2 = n << 3;
            // If no 2^i - 12 up to i = 31 is large enough, n2 keeps n * 8 and the capacity stays
            // n.
            for (int i2 = 4; i2 < 32; ++i2) {
                int n3 = (1 << i2) - 12;
                if (n2 <= n3) {
                    n2 = n3;
                    break;
                }
            }
            int n4 = n2 / 8;
            this.keys = new long[n4];
            this.values = new Object[n4];
        }
    }

    public final long keyAt(int n) {
        if (n >= 0 && n < this.count) {
            Object object;
            int n2;
            if (this.dirty) {
                int n3 = this.count;
                long[] arrl = this.keys;
                Object[] objectArray = this.values;
                int n4 = 0;
                // Compaction slides every live entry down over deleted ones, keeping their order,
                // and nulls each vacated value slot so the array no longer holds that reference.
                for (n2 = 0; n2 < n3; ++n2) {
                    object = objectArray[n2];
                    if (object == Sentinels.DELETED) continue;
                    if (n2 != n4) {
                        arrl[n4] = arrl[n2];
                        objectArray[n4] = object;
                        objectArray[n2] = null;
                    }
                    ++n4;
                }
                this.dirty = false;
                this.count = n4;
            }
            return this.keys[n];
        }
        Preconditions2.outOfRange(Strings.prefixed(n, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    public final void put(Object object, long l) {
        Object object3 = Sentinels.DELETED;
        int n = ie5.k(this.keys, this.count, l);
        if (n >= 0) {
            this.values[n] = object;
        } else {
            int n2;
            n = n ^ -1;
            // A missing key whose insertion slot holds a tombstone reuses that slot directly,
            // without shifting or growing.
            if (n < this.count && this.values[n] == object3) {
                this.keys[n] = l;
                this.values[n] = object;
                return;
            }
            // Compacting before growth may free enough room, and the slot is searched again
            // because compaction moves entries.
            if (this.dirty && this.count >= this.keys.length) {
                n2 = this.count;
                long[] arrl = this.keys;
                Object[] objectArray = this.values;
                int n3 = 0;
                for (int i2 = 0; i2 < n2; ++i2) {
                    Object object4 = objectArray[i2];
                    if (object4 == object3) continue;
                    if (i2 != n3) {
                        arrl[n3] = arrl[i2];
                        objectArray[n3] = object4;
                        objectArray[i2] = null;
                    }
                    ++n3;
                }
                this.dirty = false;
                this.count = n3;
                n = ie5.k(this.keys, this.count, l) ^ -1;
            }
            if (this.count >= this.keys.length) {
                // Growth example: with 14 slots full, (14 + 1) * 8 = 120 rounds up to 244, so both
                // arrays grow to 30.
                n2 = this.count + 1 << 3;
                for (int i2 = 4; i2 < 32; ++i2) {
                    int n3 = (1 << i2) - 12;
                    if (n2 <= n3) {
                        n2 = n3;
                        break;
                    }
                }
                n2 = n2 / 8;
                this.keys = Arrays.copyOf(this.keys, n2);
                this.values = Arrays.copyOf(this.values, n2);
            }
            // Entries from n upward move one slot right to open slot n; nothing moves when n
            // equals count.
            if (this.count - n != 0) {
                ArrayCopy.copyLongs(this.keys, this.keys, n + 1, n, this.count);
                ArrayCopy.copyObjects(this.values, this.values, n + 1, n, this.count);
            }
            this.keys[n] = l;
            this.values[n] = object;
            ++this.count;
        }
    }

    public final void delete(long l) {
        int n = ie5.k(this.keys, this.count, l);
        if (n >= 0) {
            Object[] objectArray = this.values;
            Object object = objectArray[n];
            Object object2 = Sentinels.DELETED;
            // Deleting an absent key, or one already tombstoned, changes nothing and leaves dirty
            // as it was.
            if (object != object2) {
                objectArray[n] = object2;
                this.dirty = true;
            }
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        LongObjectMap longObjectMap = (LongObjectMap)super.clone();
        // Both arrays are cloned so the copy and the original no longer share storage, though the
        // value objects themselves are shared.
        longObjectMap.keys = (long[])this.keys.clone();
        longObjectMap.values = (Object[])this.values.clone();
        return longObjectMap;
    }

    public final int size() {
        if (this.dirty) {
            int n = this.count;
            long[] arrl = this.keys;
            Object[] objectArray = this.values;
            int n2 = 0;
            for (int i2 = 0; i2 < n; ++i2) {
                Object object = objectArray[i2];
                if (object == Sentinels.DELETED) continue;
                if (i2 != n2) {
                    arrl[n2] = arrl[i2];
                    objectArray[n2] = object;
                    objectArray[i2] = null;
                }
                ++n2;
            }
            this.dirty = false;
            this.count = n2;
        }
        return this.count;
    }

    public final Object valueAt(int n) {
        if (n >= 0 && n < this.count) {
            Object object;
            int n2;
            if (this.dirty) {
                int n3 = this.count;
                long[] arrl = this.keys;
                Object[] objectArray = this.values;
                int n4 = 0;
                for (n2 = 0; n2 < n3; ++n2) {
                    object = objectArray[n2];
                    if (object == Sentinels.DELETED) continue;
                    if (n2 != n4) {
                        arrl[n4] = arrl[n2];
                        objectArray[n4] = object;
                        objectArray[n2] = null;
                    }
                    ++n4;
                }
                this.dirty = false;
                this.count = n4;
            }
            return this.values[n];
        }
        Preconditions2.outOfRange(Strings.prefixed(n, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    @Override
    public final String toString() {
        // size() runs first so any tombstones are compacted out before the indices are walked.
        if (this.size() <= 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder(this.count * 28);
        stringBuilder.append('{');
        int n = this.count;
        for (int i2 = 0; i2 < n; ++i2) {
            if (i2 > 0) {
                stringBuilder.append(", ");
            }
            long l = this.keyAt(i2);
            stringBuilder.append(l);
            stringBuilder.append('=');
            Object object = this.valueAt(i2);
            if (object != stringBuilder) {
                stringBuilder.append(object);
                continue;
            }
            stringBuilder.append("(this Map)");
        }
        return stringBuilder.append('}').toString();
    }
}
