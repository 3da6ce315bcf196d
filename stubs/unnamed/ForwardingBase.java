// Stands in for a protobuf base that forwards to a generated message (renamed): holds the message.
package unnamed;

public abstract class ForwardingBase {
    protected final GeneratedMessage values;

    protected ForwardingBase(GeneratedMessage values) {
        this.values = values;
    }
}
