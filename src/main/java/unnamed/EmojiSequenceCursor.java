/*
 * Holds a position in a node structure that starts at source, along with a phase, an index and the
 * last code point seen. reset returns to source with phase 1 and index 0, and leaves lastCodePoint
 * and savedState untouched.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceCursor {

    public final Node source;
    public Node current;
    public byte phase = 1;
    public int index;
    public int lastCodePoint;
    public Node savedState;

    public EmojiSequenceCursor(Node source) {
        this.source = source;
        this.current = source;
    }

    public final void reset() {
        this.phase = 1;
        this.current = source;
        this.index = 0;
    }

    public final boolean isEmojiPresentation() {
        MetadataTable table = this.current.entry.table();
        int offset = table.offset(6);
        // A zero offset means field 6 is absent from the table, so only the code point check
        // remains.
        if (offset != 0) {
            int flag = ((ByteBuffer) table.buffer).get(offset + table.position);
            if (flag != 0) {
                return true;
            }
        }
        // U+FE0F, the emoji presentation selector
        return this.lastCodePoint == 65039;
    }
}
