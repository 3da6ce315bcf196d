/*
 * Encodes any Temperature as a structure of two nullable doubles and always decodes the structure
 * back as a TemperatureReading. One shared descriptor is built once in the static block. It fixes
 * the element names and indices that deserialize, serialize and childSerializers all rely on. A
 * TemperaturePair is written through its actual and target only, so its current field is not
 * carried over.
 */
package unnamed;

/**
 * Serializer for Temperature with two optional elements: actual 0, target 1. Both default to null,
 * as in PrinterState's empty bed and chamber. It reads a TemperatureReading, which serves both as
 * PrinterState's bed and chamber and as any other Temperature.
 */
public final class TemperatureSerializer implements GeneratedSerializer {
    public static final TemperatureSerializer INSTANCE;
    private static final SignatureParam descriptor;

    static {
        // The instance is created first because the descriptor builder takes the serializer
        // itself.
        TemperatureSerializer temperatureSerializer = new TemperatureSerializer();
        INSTANCE = temperatureSerializer;
        MethodSignatureBase builder = new MethodSignatureBase("at.elsavo.bambutelemetry.model.Temperature", temperatureSerializer, 2);
        // The order of the elements sets their indices, actual 0 and target 1, which the switch in
        // deserialize and the encode calls use.
        builder.addElement("actual", true);
        builder.addElement("target", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        SignatureParam signatureParam = descriptor;
        ElementDecoder decoder = valueReader.beginStructure(signatureParam);
        Double actual = null;
        Double target = null;
        boolean reading = true;
        while (reading) {
            // The decoder returns element indices in input order until it returns -1; any index
            // other than 0 or 1 ends the read with UnknownFieldException.
            int index = decoder.decodeElementIndex(signatureParam);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    actual = (Double) decoder.decodeNullableSerializableElement(signatureParam, 0, DoubleSerializer.INSTANCE, actual);
                    break;
                case 1:
                    target = (Double) decoder.decodeNullableSerializableElement(signatureParam, 1, DoubleSerializer.INSTANCE, target);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(signatureParam);
        // An absent element keeps its default, null, which is also what the local still holds.
        return new TemperatureReading(actual, target);
    }

    @Override
    public final KSerializerType[] childSerializers() {
        // One nullable wrapper serves both elements, in the same index order as the descriptor.
        KSerializerType nullableDouble = SerializerExtensions.nullable(DoubleSerializer.INSTANCE);
        return new KSerializerType[]{nullableDouble, nullableDouble};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast accepts any Temperature subclass; another type fails with ClassCastException
        // before anything is written.
        Temperature temperature = (Temperature) obj;
        SignatureParam signatureParam = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(signatureParam);
        // A null value is the default and is written only when the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(signatureParam) || temperature.actual != null) {
            beginStructure.encodeNullableSerializableElement(signatureParam, 0, DoubleSerializer.INSTANCE, temperature.actual);
        }
        if (beginStructure.shouldEncodeElementDefault(signatureParam) || temperature.target != null) {
            beginStructure.encodeNullableSerializableElement(signatureParam, 1, DoubleSerializer.INSTANCE, temperature.target);
        }
        beginStructure.endStructure(signatureParam);
    }

    @Override
    public final SignatureParam getDescriptor() {
        return descriptor;
    }
}
