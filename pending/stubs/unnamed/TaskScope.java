// Stand-in for a renamed library class (TaskScope).
package unnamed;

public class TaskScope {
}
