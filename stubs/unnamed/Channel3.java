// Stand-in for kotlinx.coroutines.channels.BufferedChannel (renamed): a buffered channel whose
// receivers and senders suspend through their continuations, with one close-handler slot.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class Channel3 {
    /** tryReceive / trySend found nothing to do. */
    public static final StateMarker FAILED = new StateMarker("FAILED");
    /** Unsafe offset of closeHandler, the slot jz3.attachHandler installs its handler in. */
    public static final long stateOffset;

    static {
        try {
            stateOffset = UnsafeAccess.unsafe.objectFieldOffset(Channel3.class.getDeclaredField("closeHandler"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The result of receiveCatching once the channel is closed and empty. */
    public static final class Closed {
        public final Throwable cause;

        Closed(Throwable cause) {
            this.cause = cause;
        }
    }

    public final int capacity;
    public volatile Object closeHandler;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final ArrayDeque<Continuation<Object>> receivers = new ArrayDeque<>();
    private final ArrayDeque<Object[]> senders = new ArrayDeque<>();
    private boolean closed;
    private Throwable cause;

    public Channel3(int capacity) {
        // A negative capacity is accepted here and buffers nothing; Kotlin's BufferedChannel
        // rejects any capacity below zero.
        this.capacity = capacity;
    }

    public final synchronized Throwable closeCause() {
        return cause;
    }

    /** receive: an element, or suspended; a closed channel throws its cause. */
    public final Object receive(oh0 continuation) {
        Object result = receiveCatching(continuation);
        if (result instanceof Closed) {
            // A channel closed without a cause throws IllegalStateException here, where Kotlin's
            // receive throws ClosedReceiveChannelException.
            throw failure(((Closed) result).cause);
        }
        return result;
    }

    /** Like receive, but a closed and empty channel gives a Closed result instead of throwing. */
    public final Object receiveCatching(Continuation<Object> continuation) {
        synchronized (this) {
            Object taken = poll();
            if (taken != FAILED) {
                return taken;
            }
            if (closed) {
                return new Closed(cause);
            }
            receivers.add(continuation);
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object receiveCatching(Channel3 channel, t25 block) {
        return channel.receiveCatching(block);
    }

    /** tryReceive: an element, a Closed result, or FAILED. */
    public final synchronized Object tryReceive() {
        Object taken = poll();
        if (taken != FAILED) {
            return taken;
        }
        return closed ? new Closed(cause) : FAILED;
    }

    /** Takes the next element (the oldest waiting sender refills the buffer), or FAILED. */
    private Object poll() {
        if (!buffer.isEmpty()) {
            Object element = buffer.poll();
            Object[] sender = senders.poll();
            if (sender != null) {
                buffer.add(sender[1]);
                ((Continuation<Object>) sender[0]).resumeWith(kotlin.Unit.INSTANCE);
            }
            return element;
        }
        Object[] sender = senders.poll();
        if (sender != null) {
            ((Continuation<Object>) sender[0]).resumeWith(kotlin.Unit.INSTANCE);
            return sender[1];
        }
        return FAILED;
    }

    /** send: hands the element to a waiting receiver, buffers it, or suspends. */
    public final Object send(oh0 continuation, Object element) {
        synchronized (this) {
            if (closed) {
                // Without a cause this throws IllegalStateException, where Kotlin's send throws
                // ClosedSendChannelException.
                throw failure(cause != null ? cause : new IllegalStateException("Channel was closed"));
            }
            if (offer(element)) {
                return kotlin.Unit.INSTANCE;
            }
            senders.add(new Object[]{continuation, element});
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** trySend: Unit when taken, FAILED when full, a Closed result when closed. */
    public final synchronized Object trySend(Object element) {
        if (closed) {
            return new Closed(cause);
        }
        return offer(element) ? kotlin.Unit.INSTANCE : FAILED;
    }

    private boolean offer(Object element) {
        Continuation<Object> receiver = receivers.poll();
        if (receiver != null) {
            receiver.resumeWith(element);
            return true;
        }
        if (buffer.size() < capacity) {
            buffer.add(element);
            return true;
        }
        return false;
    }

    public final boolean close(Throwable cause) {
        return closeOrCancel(cause, false);
    }

    /**
     * Closes the channel (false when it was closed already). Waiting receivers get the close;
     * cancelling also drops the buffered elements and fails the waiting senders. The close handler
     * runs once with the cause.
     */
    public final boolean closeOrCancel(Throwable cause, boolean cancel) {
        Continuation<Object>[] waiting;
        Object[][] blocked = new Object[0][];
        synchronized (this) {
            if (closed) {
                if (cancel) {
                    buffer.clear();
                }
                return false;
            }
            closed = true;
            this.cause = cause;
            waiting = receivers.toArray(new Continuation[0]);
            receivers.clear();
            if (cancel) {
                buffer.clear();
                blocked = senders.toArray(new Object[0][]);
                senders.clear();
            }
        }
        for (Continuation<Object> receiver : waiting) {
            // Both kinds of waiter share this queue, so a receive waiter can get a Closed object
            // as its element and a receiveCatching waiter can get the cause thrown, unlike Kotlin,
            // which throws to receive and gives receiveCatching a closed result.
            receiver.resumeWith(cause == null ? new Closed(null) : ResultKt.createFailure(cause));
        }
        for (Object[] sender : blocked) {
            ((Continuation<Object>) sender[0]).resumeWith(ResultKt.createFailure(cause != null ? cause : new CancellationException("Channel was cancelled")));
        }
        invokeCloseHandler(cause);
        return true;
    }

    private void invokeCloseHandler(Throwable cause) {
        while (true) {
            Object handler = closeHandler;
            if (handler == null) {
                // No handler yet: leave the marker, so the next attachHandler runs its handler at once.
                if (UnsafeAccess.unsafe.compareAndSwapObject(this, stateOffset, null, JobStates.pending)) {
                    return;
                }
            } else if (handler instanceof f) {
                if (UnsafeAccess.unsafe.compareAndSwapObject(this, stateOffset, handler, JobStates.invoking)) {
                    ((f) handler).G(cause);
                    return;
                }
            } else {
                return;
            }
        }
    }

    private static RuntimeException failure(Throwable cause) {
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        return new IllegalStateException(cause);
    }
}
