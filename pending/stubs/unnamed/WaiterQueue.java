// Stand-in for a renamed library class (WaiterQueue).
package unnamed;

public class WaiterQueue {
}
