// Stand-in for a renamed library piece: SimpleQueue.
package unnamed;

public class SimpleQueue {
}
