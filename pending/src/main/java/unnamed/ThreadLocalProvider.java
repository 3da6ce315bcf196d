/*
 * Gives each thread its own lazily created value, chosen by kind. Kind 0 creates a frame-clock
 * context element bound to the calling thread's Looper. Any other kind creates a separate Random
 * for each thread, so no thread shares a generator.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ThreadLocalProvider extends ThreadLocal {
    public final byte kind;

    public ThreadLocalProvider(final byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch ((byte) this.kind) {
            default: {
                return new Random();
            }
            case 0: {
                final Object main = FrameSource.main;
                final Choreographer instance = Choreographer.getInstance();
                final Looper myLooper = Looper.myLooper();
                ContextElement element;
                // A thread without a Looper has no message queue for the handler, so illegalState
                // is raised; null is returned only if that call returns.
                if (myLooper != null) {
                    // createAsync makes a Handler whose messages are not held back by
                    // synchronization barriers in the Looper's queue.
                    final Handler handler = Handler.createAsync(myLooper);
                    final FrameSource source = new FrameSource(instance, handler);
                    // The result combines the frame source with its own frame clock into one
                    // context element.
                    element = ContextOps.combine(source, source.frameClock);
                } else {
                    Preconditions2.illegalState("no Looper on this thread");
                    element = null;
                }
                return element;
            }
        }
    }
}
