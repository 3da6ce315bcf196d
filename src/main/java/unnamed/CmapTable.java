/*
 * Reads one table out of a vector of tables in a shared buffer laid out with FlatBuffers-style
 * relative offsets and vtables, and exposes that table's id and codepoint vector. getTable finds
 * the vector through field slot 6 of `source.first`, picks element `index` and loads its position
 * and vtable into a MetadataEntry that is kept per thread and reused. getCodepoint and toString
 * then read fields through that entry. Because the entry is shared per thread, each getTable call
 * overwrites the object an earlier call on the same thread returned.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CmapTable {
    /**
     * Per-thread scratch entry that getTable fills in place, so a result must be used before the
     * next getTable call on the same thread.
     */
    public static final ThreadLocal TABLE_CACHE = new ThreadLocal<>();

    public volatile int lastIndex = 0;
    public final DocumentBackup source;
    /**
     * Position of this table inside the outer vector that getTable reads.
     */
    public final int index;

    public CmapTable(DocumentBackup sourceFile, int table) {
        this.source = sourceFile;
        this.index = table;
    }

    /**
     * Field 16 is a vector: its slot points to a relative offset, then a 4-byte length, then
     * 4-byte elements, so idx 2 reads at vectorStart + 4 + 8; returns 0 when the field is absent.
     */
    public final int getCodepoint(int idx) {
        FlatTable table = getTable();
        int offset = table.offsetOf(16);
        if (offset != 0) {
            ByteBuffer buffer = (ByteBuffer) table.buffer;
            int vectorPos = offset + table.position;
            return buffer.getInt(buffer.getInt(vectorPos) + vectorPos + 4 + (idx << 2));
        }
        return 0;
    }

    public final MetadataEntry getTable() {
        ThreadLocal cache = TABLE_CACHE;
        MetadataEntry tab = (MetadataEntry) cache.get();

        if (tab == null) {
            tab = new MetadataEntry();
            cache.set(tab);
        }

        FlatTable file = (GlyphTable) this.source.first;
        // Slot 6 of the outer table holds the vector of tables; offset 0 means the field is
        // absent.
        int offset = file.offsetOf(6);
        if (offset != 0) {
            int vectorPos = offset + file.position;
            // Skips the 4-byte length and steps 4 bytes per element; the element stores an offset
            // to the table relative to itself.
            int elementPos = ((ByteBuffer) file.buffer).getInt(vectorPos) + vectorPos + 4 + (this.index << 2);
            int tableOffset = ((ByteBuffer) file.buffer).getInt(elementPos) + elementPos;
            ByteBuffer buffer = (ByteBuffer) file.buffer;
            tab.buffer = buffer;
            if (buffer != null) {
                tab.position = tableOffset;
                // The vtable lies at the table position minus the signed offset stored there, and
                // its first short is the vtable size that offsetOf needs.
                int vtableStart = tab.vtableStart = tableOffset - buffer.getInt(tableOffset);
                tab.vtableSize = ((ByteBuffer) tab.buffer).getShort(vtableStart);
                return tab;
            }
            // With no buffer the positions are reset to zero.
            tab.position = 0;
            tab.vtableStart = 0;
            tab.vtableSize = 0;
        }

        return tab;
    }

    @Override
    public final String toString() {
        StringBuilder out = new StringBuilder();
        out.append(super.toString());
        out.append(", id:");
        FlatTable table = getTable();
        // Field 4 is the id, printed in hex, or 0 when the field is absent.
        int idOffset = table.offsetOf(4);
        int i = 0;
        out.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) table.buffer).getInt(idOffset + table.position) : 0));
        out.append(", codepoints:");
        FlatTable table1 = getTable();
        int codepointsOffset = table1.offsetOf(16);
        int count;
        if (codepointsOffset != 0) {
            int vectorPos = codepointsOffset + table1.position;
            // The vector's length prefix gives how many codepoints the loop prints.
            int lengthPos = ((ByteBuffer) table1.buffer).getInt(vectorPos) + vectorPos;
            count = ((ByteBuffer) table1.buffer).getInt(lengthPos);
        } else {
            count = 0;
        }
        for (; i < count; i++) {
            out.append(Integer.toHexString(getCodepoint(i)));
            out.append(" ");
        }

        return out.toString();
    }
}
