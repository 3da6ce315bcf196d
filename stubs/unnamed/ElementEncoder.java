// Stand-in for the renamed kotlinx.serialization CompositeEncoder.
package unnamed;

public interface ElementEncoder {
    /** The encoder for the element at index of the structure the descriptor describes. */
    ValueWriter elementAt(SignatureParam descriptor, int index);

    /** Whether elements equal to their defaults are written too. */
    boolean shouldEncodeElementDefault(SignatureParam descriptor);

    void encodeStringElement(SignatureParam descriptor, int index, String value);

    void encodeBooleanElement(SignatureParam descriptor, int index, boolean value);

    void encodeLongElement(SignatureParam descriptor, int index, long value);

    /** Ends the structure begun by beginStructure. */
    void endStructure(SignatureParam descriptor);

    /** Writes the element at index with the serializer. */
    void encodeSerializableElement(SignatureParam descriptor, int index, KSerializerType serializer, Object value);

    /** As encodeSerializableElement, but value may be null. */
    void encodeNullableSerializableElement(SignatureParam descriptor, int index, KSerializerType serializer, Object value);
}
