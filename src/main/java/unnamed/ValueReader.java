/*
 * Reads primitives, strings, lengths, markers and structures for a serializer. accept hands this
 * reader to the serializer's deserialize, so the serializer pulls each value through these
 * methods.
 */
package unnamed;

public interface ValueReader {
    double readDouble();

    int readInt(SignatureParam signatureParam);

    boolean readBoolean();

    float readFloat();

    char readChar();

    byte readByte();

    short readShort();

    /**
     * Returns a reader for the given signature parameter.
     */
    ValueReader forSignature(SignatureParam signatureParam);

    String readString();

    default Object accept(KSerializerType kSerializerType) {
        // The serializer must be non-null; its deserialize result is returned unchanged.
        kSerializerType.getClass();
        return kSerializerType.deserialize(this);
    }

    boolean readMarker();

    long readLong();

    int readLength();

    StructureReader readValue(SignatureParam signatureParam);

    /** Starts reading a structure described by descriptor (Decoder.beginStructure). */
    ElementDecoder beginStructure(SignatureParam descriptor);
}
