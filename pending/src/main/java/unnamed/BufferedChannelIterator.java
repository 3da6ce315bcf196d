/*
 * Iterates over a channel's elements in two steps, hasNext then next, and keeps the fetched
 * element in state between the two calls. hasNext2 claims a receive slot by atomically
 * incrementing the channel's receiver counter. It maps that slot to a segment and a cell, then
 * tries to take an element. If no element is ready, it suspends the caller's continuation and
 * registers this object as the waiter, so a later sender or a cancellation resumes it. next
 * returns the buffered element and resets state to NO_RESULT, so each next must follow a hasNext
 * that answered true.
 */
package unnamed;

public final class BufferedChannelIterator implements CancellableWaiter {
    public final Channel3 channel;
    /**
     * Holds the suspended caller only while hasNext2 waits for an element. It is cleared once an
     * element arrives or the channel is found closed, and onCancellation reads it.
     */
    public CancellableContinuation continuation;
    /**
     * Holds NO_RESULT before a fetch, CLOSED once the channel was seen closed, and otherwise the
     * element fetched by hasNext2 that next has not yet taken.
     */
    public Object state = JobStates.NO_RESULT;

    public BufferedChannelIterator(Channel3 channel) {
        this.channel = channel;
    }

    public final Object hasNext2(ContextualContinuation continuationImpl) {
        Object obj = this.state;
        StateMarker atomicSymbol = JobStates.NO_RESULT;
        boolean hasNext = true;
        // A fetch happens only when nothing is buffered. If an element is already held, hasNext
        // answers true without touching the channel, so repeated hasNext calls consume nothing
        // extra.
        if (obj == atomicSymbol || obj == JobStates.CLOSED) {
            Channel3 channel = this.channel;
            // Starts from the channel's current receive segment; the local copy moves forward as
            // retries land in later segments.
            ReceiveSegment segment = (ReceiveSegment) Channel3.receiveSegmentUpdater.get(channel);
            while (true) {
                // Checked on every retry, so a close seen mid-loop ends iteration. A plain close
                // makes hasNext false, and a close with a cause rethrows that cause unchecked.
                if (channel.isClosedForReceive()) {
                    this.state = JobStates.CLOSED;
                    Throwable cause = channel.closeCause();
                    if (cause != null) {
                        int i = StackTraceRecovery.mode;
                        throw sneakyThrow(cause);
                    }
                    hasNext = false;
                    break;
                }
                // Each pass claims a fresh global receive index that is never handed out again, so
                // a failed cell is skipped by claiming the next one. With segment size S, index k
                // falls in segment k / S and cell k % S; for example, with S = 4, index 10 is
                // segment 2, cell 2.
                long andIncrement = Channel3.receiversUpdater.getAndIncrement(channel);
                long j = JobStates.SEGMENT_SIZE;
                long j2 = andIncrement / j;
                int i2 = (int) (andIncrement % j);
                ReceiveSegment current;
                if (segment.segmentId != j2) {
                    // If the claimed index lies in another segment, findSegment looks it up
                    // starting from the current one. A null result means this claim can't be
                    // served, so the loop claims another index.
                    current = channel.findSegment(j2, segment);
                    if (current == null) {
                        continue;
                    }
                } else {
                    current = segment;
                }
                // The first attempt passes no waiter. The cell is therefore either taken at once
                // or reported as SUSPENDED_NO_WAITER, and nothing is parked.
                Object result = channel.updateCellReceive(current, i2, andIncrement, null);
                StateMarker atomicSymbol2 = JobStates.SUSPENDED;
                ElementCancelHandler resume = null;
                // SUSPENDED can't come back here because no waiter was passed; that result falls
                // through to the unreachable failure below.
                if (result != atomicSymbol2) {
                    StateMarker atomicSymbol3 = JobStates.FAILED;
                    if (result == atomicSymbol3) {
                        // The cell is lost to this receiver. If senders have already passed this
                        // index, the segment's earlier links are cleaned before the retry.
                        if (andIncrement < channel.sendersCount()) {
                            current.cleanPrev();
                        }
                        segment = current;
                        continue;
                    }
                    // No element is ready yet. The code wraps the intercepted caller in a
                    // cancellable continuation and retries the same cell, this time registering
                    // this iterator as the waiter.
                    if (result == JobStates.SUSPENDED_NO_WAITER) {
                        Channel3 channel2 = this.channel;
                        CancellableContinuation cancellable = Blocking.getOrCreateCancellable(ContinuationIntercepts.intercepted(continuationImpl));
                        suspend:
                        {
                            try {
                                // Set before the cell update, because once this iterator is stored
                                // as the waiter, a sender may resume through this field.
                                this.continuation = cancellable;
                                Object result2 = channel2.updateCellReceive(current, i2, andIncrement, this);
                                Callback2 callback2 = channel2.onUndeliveredElement;
                                // Parked successfully, so cancellation handling is installed for
                                // this cell and getResult below returns the suspension marker.
                                if (result2 == atomicSymbol2) {
                                    onCancellation(current, i2);
                                } else {
                                    Boolean bool;
                                    if (result2 == atomicSymbol3) {
                                        if (andIncrement < channel2.sendersCount()) {
                                            current.cleanPrev();
                                        }
                                        // The registered attempt failed, so the claim loop runs
                                        // again from the channel's current segment, now always
                                        // passing this iterator as waiter. Outcomes resume the
                                        // cancellable continuation instead of being returned
                                        // directly.
                                        ReceiveSegment segment2 = (ReceiveSegment) Channel3.receiveSegmentUpdater.get(channel2);
                                        while (true) {
                                            if (channel2.isClosedForReceive()) {
                                                CancellableContinuation cancellableContinuation = this.continuation;
                                                this.continuation = null;
                                                this.state = JobStates.CLOSED;
                                                Throwable cause2 = channel.closeCause();
                                                if (cause2 == null) {
                                                    // Resuming with FALSE makes the suspended hasNext
                                                    // report the end of iteration. A close cause is
                                                    // delivered as a Failure, so the caller sees it
                                                    // thrown.
                                                    cancellableContinuation.resumeWith(Boolean.FALSE);
                                                    break suspend;
                                                }
                                                cancellableContinuation.resumeWith(new Failure(cause2));
                                                break suspend;
                                            }
                                            long andIncrement2 = Channel3.receiversUpdater.getAndIncrement(channel2);
                                            long j3 = JobStates.SEGMENT_SIZE;
                                            long j4 = andIncrement2 / j3;
                                            int i3 = (int) (andIncrement2 % j3);
                                            if (segment2.segmentId != j4) {
                                                ReceiveSegment found = channel2.findSegment(j4, segment2);
                                                if (found == null) {
                                                    continue;
                                                }
                                                segment2 = found;
                                            }
                                            Object result3 = channel2.updateCellReceive(segment2, i3, andIncrement2, this);
                                            if (result3 == JobStates.SUSPENDED) {
                                                onCancellation(segment2, i3);
                                                break suspend;
                                            }
                                            if (result3 == JobStates.FAILED) {
                                                if (andIncrement2 < channel2.sendersCount()) {
                                                    segment2.cleanPrev();
                                                }
                                                continue;
                                            }
                                            if (result3 == JobStates.SUSPENDED_NO_WAITER) {
                                                // A waiter was supplied, so the cell can't answer
                                                // that no waiter was given.
                                                throw new IllegalStateException("unexpected");
                                            }
                                            // An element was obtained: it is buffered for next,
                                            // the continuation is dropped, and the answer is true.
                                            segment2.cleanPrev();
                                            this.state = result3;
                                            this.continuation = null;
                                            bool = Boolean.TRUE;
                                            // When the channel has an undelivered-element
                                            // callback, the resume carries a handler, so the
                                            // element reaches that callback if the caller is
                                            // cancelled before receiving it.
                                            if (callback2 != null) {
                                                resume = new ElementCancelHandler(callback2, result3, (byte) 0);
                                            }
                                            break;
                                        }
                                    } else {
                                        current.cleanPrev();
                                        this.state = result2;
                                        this.continuation = null;
                                        bool = Boolean.TRUE;
                                        if (callback2 != null) {
                                            resume = new ElementCancelHandler(callback2, result2, (byte) 0);
                                        }
                                    }
                                    cancellable.resume(bool, resume);
                                }
                            } catch (Throwable th) {
                                // On any exception, the claimed cancellable is released before the
                                // exception is rethrown.
                                cancellable.releaseClaimed();
                                throw th;
                            }
                        }
                        // Yields the resumed Boolean if resumption already happened, otherwise the
                        // suspension marker.
                        return cancellable.getResult();
                    }
                    // The element was taken on the first attempt; it is buffered in state and the
                    // loop exits with hasNext true.
                    current.cleanPrev();
                    this.state = result;
                    break;
                }
                Preconditions2.fail("unreachable");
                return null;
            }
        }
        return hasNext;
    }

    @Override
    public final void onCancellation(SegmentNode segment, int index) {
        // Forwards only while a caller is suspended; once resumed, the field is null and the call
        // does nothing.
        CancellableContinuation continuation = this.continuation;
        if (continuation != null) {
            continuation.onCancellation(segment, index);
        }
    }

    public final Object next() {
        Object obj = this.state;
        Object obj2 = JobStates.NO_RESULT;
        // Taking the value resets state to NO_RESULT, so the next hasNext fetches a fresh element.
        if (obj != obj2) {
            this.state = obj2;
            if (obj != JobStates.CLOSED) {
                return obj;
            }
            // A CLOSED state throws the channel's receive exception instead of returning, and
            // calling next without a prior hasNext fails.
            Throwable exception = this.channel.receiveException();
            int i = StackTraceRecovery.mode;
            throw sneakyThrow(exception);
        }
        Preconditions2.fail("`hasNext()` has not been invoked");
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
