// Stand-in for Compose foundation's IndicationNodeFactory: makes the node that draws an indication for an interaction source.
package unnamed;

public interface IndicationNodeFactory {
    /** create(interactionSource): a new node drawing the indication for the source. */
    ss0 a(InteractionEventSource interactionSource);
}
