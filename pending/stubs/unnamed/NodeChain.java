// Stand-in for a renamed library class (NodeChain).
package unnamed;

public class NodeChain {
}
