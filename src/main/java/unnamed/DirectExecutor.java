/*
 * Executor that runs each command right away on the calling thread, after a non-null check
 * labelled "command".
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public void execute(Runnable runnable) {
        PreconditionUtils.checkNotNull(runnable, "command").run();
    }
}
