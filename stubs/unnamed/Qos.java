// Stand-in for the renamed MQTT client's QoS levels (codes 0, 1, 2).
package unnamed;

public enum Qos {
    AT_MOST_ONCE,
    AT_LEAST_ONCE,
    EXACTLY_ONCE;

    /** The level with this code, or null for a code that is not 0, 1 or 2. */
    public static Qos fromCode(int code) {
        Qos[] values = values();
        return code >= 0 && code < values.length ? values[code] : null;
    }
}
