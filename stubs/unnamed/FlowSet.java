// Stand-in for the MQTT client's outgoing, incoming and acknowledgement flows together.
package unnamed;

public final class FlowSet {
    public final OutgoingFlow outgoing;
    public final IncomingFlow incoming;
    public final AckFlow acks;

    public FlowSet(OutgoingFlow outgoing, IncomingFlow incoming, AckFlow acks) {
        this.outgoing = outgoing;
        this.incoming = incoming;
        this.acks = acks;
    }
}
