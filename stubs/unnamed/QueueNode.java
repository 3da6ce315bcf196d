// Stand-in for the renamed RxJava LinkedQueueNode: a node of an MPSC linked queue; the reference is the next node.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueNode extends AtomicReference<QueueNode> {
    public Object value;
}
