// Stand-in for androidx.concurrent's AbstractFuture.Listener (renamed): one listener node.
package unnamed;

public final class k3 {
    public final Runnable task;
    public final java.util.concurrent.Executor executor;
    public k3 next;

    public k3(Runnable task, java.util.concurrent.Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
