// Stands in for the MQTT client's CONNACK message (renamed): reason code and session-present flag.
package unnamed;

public final class ConnAckMessage {
    public final ReasonCode reasonCode;
    public final boolean sessionPresent;

    public ConnAckMessage(ReasonCode reasonCode, boolean sessionPresent) {
        this.reasonCode = reasonCode;
        this.sessionPresent = sessionPresent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnAckMessage)) {
            return false;
        }
        ConnAckMessage that = (ConnAckMessage) o;
        // HiveMQ's CONNACK also compares its reason string, user properties and other properties
        // here.
        return reasonCode == that.reasonCode && sessionPresent == that.sessionPresent;
    }

    @Override
    public int hashCode() {
        return 31 * reasonCode.hashCode() + Boolean.hashCode(sessionPresent);
    }
}
