// Stand-in for a renamed library layout context RangeLimits reads.
package unnamed;

public interface LayoutContext {
}
