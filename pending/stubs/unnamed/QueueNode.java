// Stand-in for a renamed library piece: QueueNode.
package unnamed;

public class QueueNode {
}
