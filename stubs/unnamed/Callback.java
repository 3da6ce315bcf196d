// Stand-in for several small renamed callbacks (merged; kind picks the role): a cancellation handler
// that disposes a handle, a completion or error callback that completes a future, a snapshot apply
// observer, kotlinx.coroutines' delay, and (kind 21) the printer client's request of a full report and the versions once subscribed.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Callback implements Function1<Object, Object>, Function2<Object, Object, Object> {
    public final Object target;
    public final byte kind;

    public Callback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** kotlinx.coroutines.delay: suspends the caller for millis. */
    public static Object delay(long millis, Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    /** A cancellation or completion: releases the handle this callback holds. */
    @Override
    public Object invoke(Object cause) {
        release(target, cause instanceof Throwable ? (Throwable) cause : null);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A snapshot apply observer (kind 25): the manager's saved state is dropped when an applied
     * change touches an object it read, so the next snapshot reads afresh.
     */
    @Override
    public Object invoke(Object changed, Object snapshot) {
        if (kind == 21 && target instanceof PrinterClient) {
            // Kind 21: the printer's report topic is subscribed (the future's result, error); a full
            // report and the printer's versions (its model and modules) are requested then.
            if (snapshot == null) {
                ((PrinterClient) target).publish(PrinterCommand.PUSHALL);
                ((PrinterClient) target).publish(PrinterCommand.GET_VERSION);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (target instanceof SingleSubscriptionFlowManager && changed instanceof java.util.Set) {
            SingleSubscriptionFlowManager manager = (SingleSubscriptionFlowManager) target;
            ObjectBuffer read = manager.activeBuffer;
            if (read != null) {
                for (Object object : (java.util.Set<?>) changed) {
                    if (read.contains(object)) {
                        manager.pendingValue = null;
                        break;
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A request failed: the future it completes fails with error. */
    public void onError(Throwable error) {
        release(target, error);
    }

    private static void release(Object handle, Throwable cause) {
        if (handle instanceof kotlinx.coroutines.DisposableHandle) {
            ((kotlinx.coroutines.DisposableHandle) handle).dispose();
        } else if (handle instanceof CompletableFuture) {
            if (cause != null) {
                ((CompletableFuture<?>) handle).completeExceptionally(cause);
            } else {
                ((CompletableFuture<?>) handle).cancel(false);
            }
        } else if (handle instanceof Future) {
            ((Future<?>) handle).cancel(false);
        } else if (handle instanceof Runnable) {
            ((Runnable) handle).run();
        }
    }
}
