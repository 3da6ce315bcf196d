// Stand-in for the Compose runtime's collectAsState and Compose UI's node constructor, as the screens call them;
// also the renamed Function1 that the merged lambda classes implement.
package unnamed;

public interface NodeFactory extends kotlin.jvm.functions.Function1 {
    /** Compose UI's layout node constructor (see LayoutNodes). */
    kotlin.jvm.functions.Function0<Object> CONSTRUCTOR = LayoutNodes.FACTORY;

    /**
     * A state holding initial until flow (a kotlinx Flow) emits, then its latest value; the flow is
     * collected while this call stays in the composition, and again from the start when another
     * flow is passed.
     */
    static State collectAsState(Object flow, Object initial, Renderer renderer, int changed, int defaults) {
        Object held = renderer.rememberedValue();
        if (held == EmptyMarker.EMPTY || ((FlowStateHolder) held).flow != flow) {
            held = new FlowStateHolder(flow, initial);
            renderer.updateRememberedValue(held);
        }
        return ((FlowStateHolder) held).state;
    }

    /** The function's body under its other renamed name; implementors define apply or invoke. */
    default Object apply(Object input) {
        return invoke(input);
    }

    @Override
    default Object invoke(Object input) {
        return apply(input);
    }
}
