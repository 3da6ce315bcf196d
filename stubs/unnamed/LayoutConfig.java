// Stand-in for Compose foundation's FlowLayoutOverflowState (renamed): the flow layout's overflow settings; the
// segment layouter only requires one to be present.
package unnamed;

public final class LayoutConfig {
}
