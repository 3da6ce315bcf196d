// Stand-in for Compose UI's LayoutNode constructor (ComposeUiNode.Constructor): what Renderer.createNode calls; the node it gives is kept as the tag of a plain layout.
package unnamed;

public final class NodeConstructor implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public Object invoke() {
        // A fixed string; Compose UI's constructor makes a new LayoutNode.
        return "LayoutNode";
    }
}
