// Stands in for the MQTT client's public subscription interface (renamed).
package unnamed;

public interface SubscriptionSpec {
}
