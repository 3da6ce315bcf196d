/*
 * Cancellation handler that tries to pass the stored element to the waiting mailbox through the
 * wait queue, and hands it to the queue's fallback if that fails; isHandlerEnabled returns false.
 */
package unnamed;

public final class SuspendResumeHandler extends CompletableJobNode {
    public final WaitQueue owner;
    public final Mailbox waiter;
    public final Cell cell;
    public final Object element;

    public SuspendResumeHandler(WaitQueue waitQueue, Mailbox mailbox, Cell cell, Object obj) {
        this.owner = waitQueue;
        this.waiter = mailbox;
        this.cell = cell;
        this.element = obj;
    }

    @Override
    public final boolean isHandlerEnabled() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        Cell cell = this.cell;
        Cell found = WaitQueue.findCell(cell);
        WaitQueue waitQueue = this.owner;
        Mailbox mailbox = this.waiter;
        Object obj = this.element;
        // A missing cell or a refused resume marks the mailbox with status 2 and then retries the
        // lookup once.
        if (found == null || !waitQueue.tryResume(mailbox, found, obj)) {
            mailbox.status.set(new StatusCode(2), 2);
            Cell retried = WaitQueue.findCell(cell);
            if (retried != null && waitQueue.tryResume(mailbox, retried, obj)) {
                return;
            }
            // Both attempts failed, so the queue's fallback takes the element.
            waitQueue.submit(waitQueue.fallback(mailbox, obj));
        }
    }
}
