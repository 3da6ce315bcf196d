// Stand-in for a renamed library piece: TaskScheduler.
package unnamed;

public class TaskScheduler {
}
