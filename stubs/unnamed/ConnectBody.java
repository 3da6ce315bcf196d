// Stands in for the MQTT client's message-with-user-properties base (MqttMessageWithUserPropertiesImpl, renamed),
// as the CONNECT encoder reads a CONNECT: its user properties.
package unnamed;

public abstract class ConnectBody {
    /** The user properties (written as property 38 each). */
    public final QueryParams properties;

    protected ConnectBody(QueryParams properties) {
        this.properties = properties;
    }
}
