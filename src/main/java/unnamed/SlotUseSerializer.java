/*
 * Converts SlotUse values to and from a structured format of ten indexed elements. Elements 0 to 3
 * (slotKey, slotId, spoolId, activeMs) are always written. Elements 4 to 9 are nullable and are
 * written only when non-null or when defaults must be encoded. The static descriptor fixes the
 * index order, and serialize, deserialize and childSerializers all follow it, so adding or
 * reordering a field means changing all three in step. deserialize records in a bitmask which
 * elements it actually read.
 */
package unnamed;

public final class SlotUseSerializer implements GeneratedSerializer {
    public static final SlotUseSerializer INSTANCE;
    /**
     * Built once in the static block and shared by every call.
     */
    private static final SignatureParam descriptor;

    @Override
    public Object deserialize(final ValueReader decoder) {
        final SignatureParam descriptor = SlotUseSerializer.descriptor;
        final ElementDecoder composite = decoder.beginStructure(descriptor);
        String material = null;
        Double nominalG = null;
        Integer startPct = null;
        String slotKey = null;
        Integer endPct = null;
        long slotId = 0L;
        long spoolId = 0L;
        long activeMs = 0L;
        // Bit k is set when element k is read. For example, reading only slotKey and spoolId gives
        // 0x1 | 0x4 = 0x5.
        int mask = 0;
        int reading = 1;
        String colorHex = null;
        Double diameterMm = null;
        // Elements can arrive in any order. The loop ends only when the decoder returns -1.
        while (reading != 0) {
            final int k = composite.decodeElementIndex(descriptor);
            switch (k) {
                default: {
                    // An index outside -1 to 9 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(k);
                }
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    slotKey = composite.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    slotId = composite.decodeLongElement(descriptor, 1);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    spoolId = composite.decodeLongElement(descriptor, 2);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    activeMs = composite.decodeLongElement(descriptor, 3);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    // The current value is passed in as the previous value for this element.
                    material = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, material);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    colorHex = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, colorHex);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    diameterMm = (Double)composite.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, diameterMm);
                    mask |= 0x40;
                    continue;
                }
                case 7: {
                    nominalG = (Double)composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, nominalG);
                    mask |= 0x80;
                    continue;
                }
                case 8: {
                    startPct = (Integer)composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, startPct);
                    mask |= 0x100;
                    continue;
                }
                case 9: {
                    endPct = (Integer)composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, endPct);
                    mask |= 0x200;
                    continue;
                }
            }
        }
        composite.endStructure(descriptor);
        // The mask is passed along with the values. Fields that never appeared stay at 0 for the
        // longs and null for the rest.
        return new SlotUse(mask, slotKey, slotId, spoolId, activeMs, material, colorHex, diameterMm, nominalG, startPct, endPct);
    }
    
    @Override
    public KSerializerType[] childSerializers() {
        final StringSerializer string = StringSerializer.INSTANCE;
        // Each nullable string field gets its own wrapper, built from the shared string
        // serializer.
        final KSerializerType nullableMaterial = SerializerExtensions.nullable(string);
        final KSerializerType nullableColor = SerializerExtensions.nullable(string);
        final DoubleSerializer doubleCodec = DoubleSerializer.INSTANCE;
        // Position in this array must equal the element index, from slotKey at 0 to endPct at 9.
        return new KSerializerType[] { string, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, nullableMaterial, nullableColor, SerializerExtensions.nullable(doubleCodec), SerializerExtensions.nullable(doubleCodec), SerializerExtensions.nullable(IntSerializer.INSTANCE), SerializerExtensions.nullable(IntSerializer.INSTANCE) };
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final SlotUse value = (SlotUse)o;
        final SignatureParam descriptor = SlotUseSerializer.descriptor;
        final ElementEncoder composite = encoder.beginStructure(descriptor);
        final String slotKey = value.slotKey;
        final String material = value.material;
        final String colorHex = value.colorHex;
        final Double diameterMm = value.diameterMm;
        final Double nominalG = value.nominalG;
        final Integer startPct = value.startPct;
        final Integer endPct = value.endPct;
        // The four required elements are written unconditionally.
        composite.encodeStringElement(descriptor, 0, slotKey);
        composite.encodeLongElement(descriptor, 1, value.slotId);
        composite.encodeLongElement(descriptor, 2, value.spoolId);
        composite.encodeLongElement(descriptor, 3, value.activeMs);
        // Optional fields are written only when non-null or when defaults must be encoded
        if (composite.shouldEncodeElementDefault(descriptor) || material != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, material);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || colorHex != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, colorHex);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || diameterMm != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, diameterMm);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || nominalG != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, nominalG);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || startPct != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, startPct);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || endPct != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, endPct);
        }
        // Must be paired with the beginStructure call above.
        composite.endStructure(descriptor);
    }
    
    @Override
    public SignatureParam getDescriptor() {
        return SlotUseSerializer.descriptor;
    }
    
    static {
        final SlotUseSerializer instance = new SlotUseSerializer();
        INSTANCE = instance;
        // The first argument is the serial name and the last is the element count, which must
        // equal the ten addElement calls below.
        final MethodSignatureBase generated = new MethodSignatureBase("at.elsavo.bambutelemetry.filament.UsageAllocator.SlotUse", instance, 10);
        // The second argument is false for the four required elements and true for the six
        // nullable ones that serialize may leave out.
        generated.addElement("slotKey", false);
        generated.addElement("slotId", false);
        generated.addElement("spoolId", false);
        generated.addElement("activeMs", false);
        generated.addElement("material", true);
        generated.addElement("colorHex", true);
        generated.addElement("diameterMm", true);
        generated.addElement("nominalG", true);
        generated.addElement("startPct", true);
        generated.addElement("endPct", true);
        descriptor = generated;
    }
}
