// Stand-in for WorkManager's DirectExecutor (renamed): runs each command at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public enum Dispatchers2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
