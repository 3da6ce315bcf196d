// Stand-in for the MQTT client's subscription defaults (renamed): the QoS a subscription gets unless set.
package unnamed;

public final class QosLevels {
    public static final QosLevel DEFAULT = QosLevel.EXACTLY_ONCE;

    private QosLevels() {
    }
}
