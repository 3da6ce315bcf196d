// Stand-in for renamed runnables chosen by kind; 2 runs a background load and lets its executor go.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class InitializerRunnable implements Runnable {
    public final Wrapper owner;
    public final Object callback;
    public final ThreadPoolExecutor executor;
    public final byte kind;

    public InitializerRunnable(Wrapper owner, Object callback, ThreadPoolExecutor executor, byte kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (callback instanceof Runnable) {
                ((Runnable) callback).run();
            }
        } finally {
            executor.shutdown();
        }
    }
}
