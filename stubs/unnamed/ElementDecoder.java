// Stand-in for the renamed kotlinx.serialization CompositeDecoder.
package unnamed;

public interface ElementDecoder {
    /** The decoder for the element at index of the structure the descriptor describes. */
    ValueReader elementAt(SignatureParam descriptor, int index);

    /** The index of the next element to read, or -1 at the end of the structure. */
    int decodeElementIndex(SignatureParam descriptor);

    String decodeStringElement(SignatureParam descriptor, int index);

    boolean decodeBooleanElement(SignatureParam descriptor, int index);

    long decodeLongElement(SignatureParam descriptor, int index);

    /** Ends the structure begun by beginStructure. */
    void endStructure(SignatureParam descriptor);

    /** Reads the element at index with the deserializer; previousValue is what an earlier read of it gave. */
    Object decodeSerializableElement(SignatureParam descriptor, int index, KSerializerType deserializer, Object previousValue);

    /** As decodeSerializableElement, but the element may be null. */
    Object decodeNullableSerializableElement(SignatureParam descriptor, int index, KSerializerType deserializer, Object previousValue);
}
