// Stand-in for a renamed library class (TaskDispatcher).
package unnamed;

public class TaskDispatcher {
}
