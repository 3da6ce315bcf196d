// Stand-in for Compose UI's LayoutNode.LayoutState (renamed).
package unnamed;

public enum LayoutStage {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
