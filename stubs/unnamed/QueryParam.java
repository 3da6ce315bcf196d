// Stands in for the MQTT client's user property (renamed): one name/value pair of UTF-8 strings.
package unnamed;

public final class QueryParam {
    public final MqttUtf8String name;
    public final MqttUtf8String value;

    public QueryParam(MqttUtf8String name, MqttUtf8String value) {
        this.name = name;
        this.value = value;
    }
}
