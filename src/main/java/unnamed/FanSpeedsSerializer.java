/*
 * Reads and writes FanSpeeds against a five-element descriptor built once in the static block.
 * deserialize stores each element in the array slot for its index until the decoder signals the
 * end, then builds the FanSpeeds. serialize lays the speeds out in the same index order and writes
 * them. The descriptor order, the array indices and the constructor order must stay the same for
 * values to round-trip.
 */
package unnamed;

/**
 * Serializer for FanSpeeds with five optional elements in fixed index order: partPct 0, auxPct 1,
 * auxRightPct 2, chamberPct 3, heatbreakPct 4. Each defaults to null, as in PrinterState's empty
 * fans.
 */
public final class FanSpeedsSerializer implements GeneratedSerializer {
    public static final FanSpeedsSerializer INSTANCE;
    private static final SignatureParam descriptor;

    static {
        FanSpeedsSerializer fanSpeedsSerializer = new FanSpeedsSerializer();
        INSTANCE = fanSpeedsSerializer;
        // The serial name and the order of the addElement calls fix the format; true marks each
        // element optional.
        MethodSignatureBase builder = new MethodSignatureBase("at.elsavo.bambutelemetry.model.FanSpeeds", fanSpeedsSerializer, 5);
        builder.addElement("partPct", true);
        builder.addElement("auxPct", true);
        builder.addElement("auxRightPct", true);
        builder.addElement("chamberPct", true);
        builder.addElement("heatbreakPct", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        SignatureParam signatureParam = descriptor;
        ElementDecoder decoder = valueReader.beginStructure(signatureParam);
        // Slots whose element never arrives stay null.
        Integer[] speeds = new Integer[5];
        boolean reading = true;
        while (reading) {
            int index = decoder.decodeElementIndex(signatureParam);
            // -1 is the decoder's end-of-structure index.
            if (index == -1) {
                reading = false;
            } else if (index >= 0 && index < 5) {
                // The slot's current value is handed in as the previous value for that element.
                speeds[index] = (Integer) decoder.decodeNullableSerializableElement(signatureParam, index, IntSerializer.INSTANCE, speeds[index]);
            } else {
                // Any index outside 0 to 4 fails the decode.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the last element so the decoder can close the object.
        decoder.endStructure(signatureParam);
        // An absent element keeps its default, null, which is also what the array still holds.
        return new FanSpeeds(speeds[0], speeds[1], speeds[2], speeds[3], speeds[4]);
    }

    @Override
    public final KSerializerType[] childSerializers() {
        // One nullable Int serializer serves all five elements, in index order.
        KSerializerType nullableInt = SerializerExtensions.nullable(IntSerializer.INSTANCE);
        return new KSerializerType[]{nullableInt, nullableInt, nullableInt, nullableInt, nullableInt};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FanSpeeds fans = (FanSpeeds) obj;
        // Positions match the element indices 0 to 4.
        Integer[] speeds = {fans.partPct, fans.auxPct, fans.auxRightPct, fans.chamberPct, fans.heatbreakPct};
        SignatureParam signatureParam = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(signatureParam);
        // A null speed is the default and is written only when the format asks for defaults.
        for (int i = 0; i < speeds.length; i++) {
            if (beginStructure.shouldEncodeElementDefault(signatureParam) || speeds[i] != null) {
                beginStructure.encodeNullableSerializableElement(signatureParam, i, IntSerializer.INSTANCE, speeds[i]);
            }
        }
        beginStructure.endStructure(signatureParam);
    }

    @Override
    public final SignatureParam getDescriptor() {
        return descriptor;
    }
}
