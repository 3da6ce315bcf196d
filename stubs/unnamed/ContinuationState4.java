// Stand-in for a renamed channel that content is written into (a FlowBase's collector; no members called).
package unnamed;

public interface ContinuationState4 {
}
