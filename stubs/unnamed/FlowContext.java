// Stand-in for the renamed content type of a FlowBase (no members called).
package unnamed;

public interface FlowContext {
}
