/*
 * Wraps an ArrayDeque: messages join at the tail and leave from the head. k is reset after each
 * change, so it always equals the deque size.
 */
package unnamed;

import java.util.ArrayDeque;

/** The latest incoming messages of a printer, bounded by the caller (k: how many are held). */
public final class MessageCache {
    private final ArrayDeque<Object> items;
    /** The number of messages held. */
    public int k;

    public MessageCache(int capacity) {
        // The capacity only sizes the first array; the deque grows past it.
        this.items = new ArrayDeque<>(capacity);
    }

    public void addLast(Object message) {
        items.addLast(message);
        k = items.size();
    }

    public Object removeFirst() {
        Object first = items.removeFirst();
        k = items.size();
        return first;
    }

    /** A copy of the held messages, oldest first. */
    public java.util.List<Object> snapshot() {
        return new java.util.ArrayList<>(items);
    }
}
