// Stand-in for FlatBuffers' Table (renamed), the base of emoji2's metadata tables: a table's buffer, its position and its vtable.
package unnamed;

import java.nio.ByteBuffer;

public class FlatTable {
    /** The buffer the table is read from (bb). */
    public ByteBuffer buffer;
    /** The table's start in the buffer (bb_pos). */
    public int position;
    /** The start of the table's vtable (vtable_start). */
    public int vtableStart;
    /** The size of the vtable in bytes (vtable_size). */
    public int vtableSize;

    /** __offset: the offset of the field at vtable offset field within the table, or 0 when the table lacks it. */
    public final int offsetOf(int field) {
        return field < vtableSize ? buffer.getShort(vtableStart + field) : 0;
    }

    /** offsetOf under the name other callers use. */
    public final int fieldOffset(int field) {
        return offsetOf(field);
    }
}
