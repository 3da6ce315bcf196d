/*
 * Wraps one MeasureResult and adds a table update to its commit, while every other method forwards
 * to primary whatever the mode. In mode 0, commit stores size into the table's growthLeft and
 * commits secondary. It then scans the group table and removes each entry whose key is missing
 * from entries or sits at an index not below growthLeft. The cleaner runs when keyFilter matches
 * the key, and the table is finally resized to its current capacity. Any other mode stores size as
 * the capacity, commits secondary, and resizes only when the table's owner has no parent.
 */
package unnamed;

import java.util.Map;

public final class DelegatingTable implements MeasureResult {
    public final byte mode;
    public final RawHashTable table;
    public final int size;
    public final MeasureResult secondary;
    public final MeasureResult primary;

    public DelegatingTable(MeasureResult table, RawHashTable rawHashTable, int size, MeasureResult table2, byte b) {
        this.mode = b;
        this.table = rawHashTable;
        this.size = size;
        this.secondary = table2;
        this.primary = table;
    }

    @Override
    public final Map asMap() {
        switch (this.mode) {
            default:
                return this.primary.asMap();
            case 0:
                return this.primary.asMap();
        }
    }

    @Override
    public final void commit() {
        switch (this.mode) {
            case 0:
                int i2 = this.size;
                RawHashTable hashTable = this.table;
                // growthLeft has to be set before the scan, because the scan uses it as the cutoff
                // for entry indexes.
                hashTable.growthLeft = i2;
                this.secondary.commit();
                RequestList entries = hashTable.entries;
                Control groups = hashTable.groups;
                long[] jArr = groups.metadata;
                // Index of the last word to visit; with fewer than two words it is negative and
                // the scan is skipped.
                int length = jArr.length - 2;
                // walk every occupied slot of the group table, eight control bytes per word
                if (length >= 0) {
                    int i3 = 0;
                    while (true) {
                        long j = jArr[i3];
                        if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                            // Eight slots per word except the last: for i3 below length this gives
                            // 8, and at i3 == length it gives 7, e.g. length 3 visits 8, 8, 8,
                            // then 7 slots.
                            int i4 = 8 - ((~(i3 - length)) >>> 31);
                            for (int i5 = 0; i5 < i4; i5++) {
                                // Only a slot whose low byte is below 128 is processed; the word
                                // is shifted by 8 after each slot so the next byte is tested.
                                if ((255 & j) < 128) {
                                    // The slot number combines word and byte position, e.g. word
                                    // 2, byte 3 is slot 19.
                                    int i6 = (i3 << 3) + i5;
                                    Object obj = groups.keys[i6];
                                    Cleaner cleaner = (Cleaner) groups.values[i6];
                                    int index = entries.find(obj);
                                    // Keys still found in entries below growthLeft are kept; all
                                    // others are removed from the group table.
                                    if (index < 0 || index >= hashTable.growthLeft) {
                                        if (index >= 0) {
                                            Object[] objArr = entries.content;
                                            Object previous = objArr[index];
                                            // Writing DELETED into the slot instead of removing it
                                            // leaves the positions of the other entries in content
                                            // unchanged.
                                            objArr[index] = Tombstone.DELETED;
                                        }
                                        // Cleanup runs only for keys accepted by keyFilter, but
                                        // the group entry is removed either way.
                                        if (hashTable.keyFilter.matches(obj)) {
                                            cleaner.run();
                                        }
                                        groups.removeValueAt(i6);
                                    }
                                }
                                j >>= 8;
                            }
                            if (i4 != 8) {
                                break;
                            }
                        }
                        if (i3 == length) {
                            break;
                        }
                        i3++;
                    }
                }
                hashTable.resize(hashTable.capacity);
                return;
            default:
                RawHashTable rawHashTable = this.table;
                rawHashTable.capacity = this.size;
                this.secondary.commit();
                // Only a table whose owner has no parent is resized here.
                if (rawHashTable.owner.parent == null) {
                    rawHashTable.resize(rawHashTable.capacity);
                }
                return;
        }
    }

    @Override
    public final CoroutineBlock getSegments() {
        switch (this.mode) {
            default:
                return this.primary.getSegments();
            case 0:
                return this.primary.getSegments();
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            default:
                return this.primary.size();
            case 0:
                return this.primary.size();
        }
    }

    @Override
    public final Callback2 first() {
        switch (this.mode) {
            default:
                return this.primary.first();
            case 0:
                return this.primary.first();
        }
    }

    @Override
    public final Callback2 last() {
        switch (this.mode) {
            default:
                return this.primary.last();
            case 0:
                return this.primary.last();
        }
    }

    @Override
    public final int depth() {
        switch (this.mode) {
            default:
                return this.primary.depth();
            case 0:
                return this.primary.depth();
        }
    }
}
