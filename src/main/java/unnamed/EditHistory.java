/*
 * Keeps a chain of EditEntry snapshots with head as the newest and previous links reaching older
 * ones. A new node is added only when the text changes, and once the summed text length passes
 * 100000 the oldest node is dropped.
 */
package unnamed;

public final class EditHistory {
    public HistoryNode head;
    public HistoryNode tail;
    public int totalLength;

    public Long lastTimestamp;

    public boolean dirty;

    public final void append(EditEntry entry) {
        ag editText = entry.text;

        this.dirty = false;

        HistoryNode top = this.head;
        EditEntry topEntry = top != null ? (EditEntry) top.entry : null;

        // An entry equal to the head's entry is ignored, although dirty has already been cleared.
        if (entry.equals(topEntry)) {
            return;
        }
        HistoryNode current = this.head;
        String text = editText.text;
        // A different text pushes a new head in front of the old one and drops tail; the same text
        // with other entry data replaces the head's entry in place.
        if (!pv1.equal(text, current != null ? ((EditEntry) current.entry).text.text : null)) {
            this.head = new HistoryNode(this.head, entry, (byte) 5);
            this.tail = null;
            int length = this.totalLength + editText.text.length();
            this.totalLength = length;

            // Over the size limit: cut off the oldest node of the chain
            if (length > 100000) {
                HistoryNode node = this.head;
                // Trimming needs at least two nodes; with a single node nothing is cut.
                if ((node != null ? (HistoryNode) node.previous : null) != null) {
                    // Walks to the node whose previous is the oldest, e.g. for A <- B <- C with
                    // head C it stops at B and unlinks A.
                    while (true) {
                        HistoryNode previous;
                        HistoryNode beforePrevious;
                        if (node != null && (previous = (HistoryNode) node.previous) != null) {
                            beforePrevious = (HistoryNode) previous.previous;
                        } else {
                            beforePrevious = null;
                        }
                        if (beforePrevious == null) {
                            break;
                        }
                        node = (HistoryNode) node.previous;
                    }
                    if (node != null) {
                        node.previous = null;
                    }
                }
            }
        } else {
            if (current != null) {
                current.entry = entry;
            }
        }
    }
}
