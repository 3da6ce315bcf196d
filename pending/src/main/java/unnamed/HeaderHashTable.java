/*
 * Open-addressing hash table that indexes header names and values as start/end offsets into one
 * shared TextBuffer, keeping six ints per slot in a pooled IntTable: hash, name start, name end,
 * value start, value end, and the slot of the next same-name entry or -1. insert probes linearly
 * and, at 75% load, rehashes every entry into a larger pooled table. find returns the first match;
 * findUnique also rejects a name inserted more than once.
 */
package unnamed;

public final class HeaderHashTable {
    public int size;
    public int capacity;

    public final TextBuffer source;
    public IntTable table;

    public HeaderHashTable(TextBuffer source) {
        source.getClass();
        this.source = source;
        // Capacity starts at 0, so the first insert always grows the table, since 0 >= 0 * 0.75.
        table = (IntTable) HeaderPools.tablePool.borrow();
    }

    public final TextSlice find(String name) {
        // An empty table returns null before capacity, possibly 0, is used as a divisor.
        if (size != 0) {
            Wrapper wrapper = TextHashing.DEFAULT;
            int slot = Math.abs(TextHashing.hash(name, 0, name.length()));

            do {
                // Reducing at the top of each pass wraps the probe: with capacity 128, a hash of
                // 300 starts at slot 44 (offset 264) and returns to slot 0 after 127.
                slot = slot % capacity;
                int offset = slot * 6;

                // A -1 hash cell marks a never-filled slot and ends the probe with no match.
                if (table.get(offset) == -1) return null;

                if (matchesAt(name, offset)) return valueAt(offset);

                slot++;
            } while (true);
        } else return null;
    }

    public final boolean matchesAt(CharSequence value, int offset) {
        int nameStart = table.get(offset + 1);
        int nameEnd = table.get(offset + 2);
        return TextHashing.regionMatches(source, nameStart, nameEnd, value);
    }

    public final TextSlice nameAt(int offset) {
        int nameStart = table.get(offset + 1);
        int nameEnd = table.get(offset + 2);
        return (TextSlice) source.subSequence(nameStart, nameEnd);
    }

    public final void insert(int nameStart, int nameEnd, int valueStart, int valueEnd) {
        int size = this.size;
        int capacity = this.capacity;
        int i = 0;
        // With capacity 128, growth happens once size reaches 96.
        if (size >= capacity * 0.75) {
            IntTable oldTable = this.table;
            this.size = 0;
            // New capacity doubles the old one and sets bit 0x80: 0 becomes 128 and 128 becomes
            // 384.
            this.capacity = (0x80 | (capacity << 1));

            IntTable newTable = (IntTable) HeaderPools.tablePool.borrow();

            // The new table gets twice the old chunk count plus one, so 3 chunks become 7.
            int newIndicesSize = oldTable.chunks.size() << 1;
            int n = newIndicesSize | 1;
            while (i < n) {
                newTable.chunks.add(HeaderPools.chunkPool.borrow());
                i++;
            }

            this.table = newTable;

            OffsetIterator iterator$iv = RangeIterators.iterate((FlowSource) oldTable.offsets().progression);
            while (iterator$iv.hasNext()) {
                int slot = ((Number) iterator$iv.next()).intValue();
                insert(oldTable.get(slot + 1), oldTable.get(slot + 2), oldTable.get(slot + 3), oldTable.get(slot + 4));
            }

            HeaderPools.tablePool.recycle(oldTable);

            // The rehashed count must equal the count saved before growing; otherwise failure is
            // reported and the new entry is not added.
            if (!(size == this.size)) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
        }

        int hash = Math.abs(TextHashing.hash(source, nameStart, nameEnd));
        CharSequence name = source.subSequence(nameStart, nameEnd);
        int slot = hash % this.capacity;
        int duplicateSlot = -1;
        int offset;
        do {
            offset = slot * 6;

            if (table.get(offset) == -1)
                break;

            // Scanning continues past matches, so duplicateSlot ends on the last same-name entry
            // along the probe path.
            if (matchesAt(name, offset))
                duplicateSlot = slot;

            slot = (slot + 1) % this.capacity;
        } while (true);

        table.set(offset, hash);
        table.set(offset + 1, nameStart);
        table.set(offset + 2, nameEnd);
        table.set(offset + 3, valueStart);
        table.set(offset + 4, valueEnd);
        table.set(offset + 5, -1);

        if (duplicateSlot != -1) {
            // Links that earlier entry to this one, so duplicates chain in insertion order.
            table.set(duplicateSlot * 6 + 5, slot);
        }

        this.size++;
    }

    public final void clear() {
        this.size = 0;
        this.capacity = 0;

        InstancePool pool = HeaderPools.tablePool;
        pool.recycle(table);
        table = (IntTable) pool.borrow();
    }

    public final TextSlice findUnique(String name) {
        if (size != 0) {
            Wrapper wrapper = TextHashing.DEFAULT;
            int slot = Math.abs(TextHashing.hash(name, 0, name.length()));

            do {
                slot = slot % capacity;
                int offset = slot * 6;

                if (table.get(offset) == -1) return null;

                if (matchesAt(name, offset)) {
                    // A link other than -1 means a later entry has the same name, so a
                    // ParserException naming the header is thrown.
                    if (table.get(offset + 5) != -1) {
                        throw new ParserException(Strings.surround("Duplicate ", name, " header"), 0);
                    }
                    return valueAt(offset);
                }

                slot++;
            } while (true);
        } else return null;
    }

    public final TextSlice valueAt(int offset) {
        int valueStart = table.get(offset + 3);
        int valueEnd = table.get(offset + 4);
        return (TextSlice) source.subSequence(valueStart, valueEnd);
    }

    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            ChunkPool pool = HeaderPools.chunkPool;

            OffsetIterator iterator$iv = RangeIterators.iterate((FlowSource) table.offsets().progression);
            while (iterator$iv.hasNext()) {
                int slot = ((Number) iterator$iv.next()).intValue();
                sb.append("");
                sb.append(nameAt(slot));
                sb.append(" => ");
                sb.append(valueAt(slot));
                sb.append("\n");
            }

            return sb.toString();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Because T is erased, the cast is unchecked and the original throwable is thrown unchanged;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
