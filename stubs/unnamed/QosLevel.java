// Stands in for the MQTT client's QoS enum (renamed); declared in QoS order so ordinal = level.
package unnamed;

public enum QosLevel {
    AT_MOST_ONCE,
    AT_LEAST_ONCE,
    EXACTLY_ONCE
}
