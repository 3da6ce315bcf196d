// Stand-in for a renamed library piece (TaskHandle); only the members the app calls.
package unnamed;

public class TaskHandle {
}
