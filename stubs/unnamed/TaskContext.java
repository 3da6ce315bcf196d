// Stand-in for a renamed library task context passed to ResultCallback.
package unnamed;

public interface TaskContext {
}
