// Stand-in for the Compose runtime's collectAsState and Compose UI's node constructor, as the screens call them.
package unnamed;

public final class NodeFactory implements kotlin.jvm.functions.Function0<Object> {
    /** Compose UI's layout node constructor (see LayoutNodes). */
    public static final kotlin.jvm.functions.Function0<Object> CONSTRUCTOR = LayoutNodes.FACTORY;

    /** A layout node factory (ComposeUiNode.Constructor): Renderer.createNode makes a vertical LinearLayout for its null result. */
    public NodeFactory() {
    }

    @Override
    public Object invoke() {
        return null;
    }

    /**
     * A state holding initial until flow (a kotlinx Flow) emits, then its latest value; the flow is
     * collected while this call stays in the composition, and again from the start when another
     * flow is passed.
     */
    public static State collectAsState(Object flow, Object initial, Renderer renderer, int changed, int defaults) {
        Object held = renderer.rememberedValue();
        if (held == EmptyMarker.EMPTY || ((FlowStateHolder) held).flow != flow) {
            held = new FlowStateHolder(flow, initial);
            renderer.updateRememberedValue(held);
        }
        return ((FlowStateHolder) held).state;
    }
}
