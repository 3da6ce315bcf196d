// Stands in for the MQTT client's CONNECT message (MqttConnect, renamed) with the MQTT 5 fields its CONNECT encoder
// reads; the 3.1.1 path's CONNECT is e13 (MqttClientParts.kt).
package unnamed;

public final class ConnectProperties extends ConnectBody {
    /** Keep alive in seconds. */
    public final int keepAlive;
    public final boolean cleanStart;
    /** Session expiry interval in seconds; 0 ends the session with the connection. */
    public final long sessionExpiry;
    /** The restrictions the client asks for (receive maximum, topic alias maximum, information requests). */
    public final h13 props;
    /** Username/password, or null. */
    public final MqttSimpleAuth auth;

    public ConnectProperties(int keepAlive, boolean cleanStart, long sessionExpiry, h13 props, MqttSimpleAuth auth,
                             QueryParams properties) {
        super(properties);
        this.keepAlive = keepAlive;
        this.cleanStart = cleanStart;
        this.sessionExpiry = sessionExpiry;
        this.props = props;
        this.auth = auth;
    }
}
