// Stand-in for the renamed MQTT client's decoder context (limits and settings of a connection); no members called yet.
package unnamed;

public final class DecoderContext {
}
