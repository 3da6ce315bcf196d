// Stand-in for ConcurrentSkipListMap's Node with an int key (renamed): one entry of the base level.
package unnamed;

public class IntNode {
    public final int key;
    /** The value; null once the entry is deleted. */
    public volatile Object value;
    /** The next node of the base level, in key order. */
    public volatile IntNode next;

    public IntNode(int key, Object value, IntNode next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }
}
