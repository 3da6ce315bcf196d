// Stand-in for a Compose owner that keeps the task it started last.
package unnamed;

public class TaskOwner {
    public CancellableTask activeTask;
}
