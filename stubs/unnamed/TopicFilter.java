// Stands in for the MQTT client's topic filter (renamed): a UTF-8 string with filter text.
package unnamed;

public final class TopicFilter extends MqttUtf8String {
    public TopicFilter(String filter) {
        super(filter);
    }
}
