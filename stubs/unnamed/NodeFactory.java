// Stand-in for the Compose runtime's collectAsState as the log and replay screens call it.
package unnamed;

public final class NodeFactory {
    private NodeFactory() {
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
