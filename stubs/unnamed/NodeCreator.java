// Stand-in for Compose UI's ComposeUiNode.Constructor: makes the node of a layout (here a vertical LinearLayout, which Renderer.createNode builds for a non-view result).
package unnamed;

public final class NodeCreator implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public Object invoke() {
        // Always null; Compose UI's constructor gives a new LayoutNode.
        return null;
    }
}
