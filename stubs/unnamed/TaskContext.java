// Stand-in for the renamed kotlinx.coroutines scheduling TaskContext.
package unnamed;

public class TaskContext {
}
