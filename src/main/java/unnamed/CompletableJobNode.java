/*
 * A job node that always reports itself active and never owns a node list; it is tied to a
 * WaitQueue through the job field, which must be set before getJob, dispose or toString run.
 * dispose detaches the node without locks, using compare-and-swap on Unsafe field offsets and
 * retrying only while the slot still holds the value it read. Subclasses supply onCancelled and
 * may override isHandlerEnabled.
 */
package unnamed;

public abstract class CompletableJobNode extends ListNode implements JobNode, Incomplete {
    public WaitQueue job;

    @Override
    public final NodeList list() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void dispose() {
        // Снимает узел с задачи: либо заменяет его пустым состоянием, либо удаляет из списка узлов.
        var queue = getJob();
        while (true) {
            Object p = queue.peekState();
            // When the queue head is not a node of this kind, this node can only sit in a list; a
            // head that is incomplete but has no list, or is not incomplete at all, leaves nothing
            // to remove.
            if (!(p instanceof CompletableJobNode)) {
                if (p instanceof Incomplete && ((Incomplete) p).list() != null) {
                    while (true) {
                        Object h = getNext();
                        // Stop when the successor is already a Closed marker or links back to this
                        // node.
                        if (h instanceof Closed) return;
                        if (h == this) return;
                        var nextNode = (ListNode) h;
                        // The successor's Closed marker is created at most once and stored in its
                        // childOffset slot, so later removals reuse the same marker.
                        var node = (Closed) UnsafeAccess.UNSAFE.getObjectVolatile(nextNode, childOffset);
                        if (node == null) {
                            node = new Closed(nextNode);
                            UnsafeAccess.UNSAFE.putObjectVolatile(nextNode, childOffset, node);
                        }
                        do {
                            // Swapping this node's handler slot from the observed successor to the
                            // marker unlinks it, and only a successful swap notifies the
                            // successor; a changed slot sends control back to reread the
                            // successor.
                            if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, handlerOffset, h, node)) {
                                nextNode.notifyCompletion();
                                return;
                            }
                        } while (UnsafeAccess.UNSAFE.getObjectVolatile(this, handlerOffset) == h);
                    }
                }
                return;
            }
            // Only when this node is itself the head is the head swapped to
            // CoreUtils.EMPTY_ACTIVE; a different node as head leaves the queue untouched.
            if (p != this) return;
            do {
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(queue, WaitQueue.headOffset, p, CoreUtils.EMPTY_ACTIVE)) {
                    return;
                }
            } while (UnsafeAccess.UNSAFE.getObjectVolatile(queue, WaitQueue.headOffset) == p);
        }
    }

    public final WaitQueue getJob() {
        final var j = job;
        if (j != null) return j;
        else {
            Checks.throwUninitialized("job");
            // If throwUninitialized ever returned, throw null would raise a NullPointerException,
            // so the method never returns null.
            throw null;
        }
    }

    public boolean isHandlerEnabled() {
        return true;
    }

    public abstract void onCancelled(final Throwable cause);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + ClassUtils.identityString(this) + "[job@" + ClassUtils.identityString(getJob()) + ']';
    }
}
