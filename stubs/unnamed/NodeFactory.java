// Stand-in for a renamed one-argument function type (Kotlin Function1, implemented under invoke or apply), merged with the Compose runtime's collectAsState and Compose UI's node constructor, as the screens call them.
package unnamed;

public interface NodeFactory extends Callback2 {
    /** Compose UI's layout node constructor (see LayoutNodes). */
    kotlin.jvm.functions.Function0<Object> CONSTRUCTOR = LayoutNodes.FACTORY;

    /** Implementers that name the call apply get invoke from it. */
    @Override
    default Object invoke(Object input) {
        return apply(input);
    }

    /**
     * A state holding initial until flow (a kotlinx Flow) emits, then its latest value; the flow is
     * collected while this call stays in the composition, and again from the start when another
     * flow is passed, the state keeping its last value until that flow emits.
     */
    public static State collectAsState(Object flow, Object initial, Renderer renderer, int changed, int defaults) {
        Object held = renderer.rememberedValue();
        if (held == EmptyMarker.EMPTY || ((FlowStateHolder) held).flow != flow) {
            // As Compose's produceState: a new flow restarts the collection, and the state keeps its last value.
            held = new FlowStateHolder(flow, held == EmptyMarker.EMPTY ? initial : ((FlowStateHolder) held).state.getValue());
            renderer.updateRememberedValue(held);
        }
        return ((FlowStateHolder) held).state;
    }

    /** The function's body under its other renamed name; implementors define apply or invoke. */
    default Object apply(Object input) {
        return invoke(input);
    }
}
