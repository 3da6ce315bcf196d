// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode (renamed): a node of a circular doubly linked list updated by compare-and-set.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ListNode {
    public volatile Object _next = this;
    public volatile Object _prev = this;

    public static final AtomicReferenceFieldUpdater<ListNode, Object> NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<ListNode, Object> PREV_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_prev");
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;

    static {
        try {
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ListNode.class.getDeclaredField("_next"));
            PREV_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ListNode.class.getDeclaredField("_prev"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Helps finish unlinking node, which was marked removed: its predecessor's next is moved past
     * it, and this node's back pointer repaired when it still points at node.
     */
    public final void helpRemove(ListNode node) {
        Object next = node._next;
        ListNode after = next instanceof Closed ? ((Closed) next).ref : (ListNode) next;
        Object prev = node._prev;
        ListNode before = prev instanceof Closed ? ((Closed) prev).ref : (ListNode) prev;
        NEXT_UPDATER.compareAndSet(before, node, after);
        PREV_UPDATER.compareAndSet(after, node, before);
    }

    /** The Removed marker cached for this node once it is unlinked (kotlinx's _removedRef). */
    public volatile Object _removedRef;
    /** Offset of _removedRef. */
    public static final long childOffset = offsetOf("_removedRef");
    /** Offset of the next link, under the name a job node's dispose uses. */
    public static final long handlerOffset = NEXT_OFFSET;

    /** The next link: a node, or a Closed marker once this node was removed. */
    public final Object getNext() {
        return _next;
    }

    /** After the node before this one was removed, moves this node's back link past it (correctPrev). */
    public final void notifyCompletion() {
        Object prev = _prev;
        ListNode before = prev instanceof Closed ? ((Closed) prev).ref : (ListNode) prev;
        if (before._next instanceof Closed) {
            helpRemove(before);
        }
    }

    private static long offsetOf(String field) {
        try {
            return UnsafeAccess.UNSAFE.objectFieldOffset(ListNode.class.getDeclaredField(field));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
