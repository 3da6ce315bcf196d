// Stand-in for a renamed library task result base: success, or failure carrying its error.
package unnamed;

public abstract class TaskResult {
    public final Throwable error;

    protected TaskResult() {
        this.error = null;
    }

    protected TaskResult(Throwable error) {
        this.error = error;
    }
}
