// Stands in for the MQTT client's message-with-properties base of PUBLISH (renamed); the fields are in PublishData.
package unnamed;

public abstract class PublishBase {
}
