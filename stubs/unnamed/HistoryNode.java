// Stand-in for a renamed linked-list node: an entry and a link to the previous node.
package unnamed;

public final class HistoryNode {
    public Object previous;
    public Object entry;
    public final byte kind;

    public HistoryNode(Object previous, Object entry, byte kind) {
        this.previous = previous;
        this.entry = entry;
        this.kind = kind;
    }
}
