// Stand-in for the renamed kotlinx.serialization KSerializer.
package unnamed;

public interface KSerializerType {
    /** Reads one value from the decoder. */
    Object deserialize(ValueReader reader);
}
