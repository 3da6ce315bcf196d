// Stand-in for emoji2's flatbuffer table of one emoji's metadata.
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataTable {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** The offset of the field at vtableOffset, or 0 when the table does not have it. */
    public int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? ((ByteBuffer) buffer).getShort(vtableStart + vtableOffset) : 0;
    }
}
