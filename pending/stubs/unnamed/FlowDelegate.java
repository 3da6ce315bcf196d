// Stand-in for a renamed library class (FlowDelegate).
package unnamed;

public interface FlowDelegate {
}
