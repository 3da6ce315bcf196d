/*
 * Runnable bound to a TaskContext whose subclasses supply execute; next links tasks into a singly
 * linked chain.
 */
package unnamed;

public abstract class ContextualTask implements Runnable {

    // The task's associated context/session
    final TaskContext ctx;

    ContextualTask next;

    public ContextualTask(TaskContext ctx) {
        super();
        this.ctx = ctx;
    }

    abstract public void execute();

}
