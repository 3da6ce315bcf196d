// Stand-in for a renamed library class (TaskOwner).
package unnamed;

public class TaskOwner {
}
