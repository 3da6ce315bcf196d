/*
 * Converts Appearance settings to and from a structured encoding with five elements: palette, mode
 * and holoStyle as strings, autoRotate as a boolean and updatedAt as a long. Both directions use
 * the one descriptor built in the static block, and the element indices 0 to 4 must agree across
 * that descriptor, childSerializers, deserialize and serialize. Encoding leaves out any element
 * equal to its default unless the encoder asks for defaults.
 */
package unnamed;

public final class AppearanceSerializer implements GeneratedSerializer {
    public static final AppearanceSerializer INSTANCE;
    private static final SignatureParam descriptor;

    static {
        AppearanceSerializer appearanceSerializer = new AppearanceSerializer();
        INSTANCE = appearanceSerializer;
        // The element count 5 must equal the number of addElement calls below, which fix each
        // name's index by their order.
        MethodSignatureBase builder = new MethodSignatureBase("at.elsavo.bambutelemetry.settings.Appearance", appearanceSerializer, 5);
        builder.addElement("palette", true);
        builder.addElement("mode", true);
        builder.addElement("holoStyle", true);
        builder.addElement("autoRotate", true);
        builder.addElement("updatedAt", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        SignatureParam signatureParam = descriptor;
        ElementDecoder decoder = valueReader.beginStructure(signatureParam);
        // bit mask of the fields that were present
        int presentFields = 0;
        boolean autoRotate = false;
        String palette = null;
        String mode = null;
        String holoStyle = null;
        long updatedAt = 0L;
        boolean reading = true;
        while (reading) {
            // Elements arrive in any order, one index per pass; -1 ends the structure and any
            // index outside 0 to 4 throws UnknownFieldException.
            int index = decoder.decodeElementIndex(signatureParam);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    palette = decoder.decodeStringElement(signatureParam, 0);
                    // Each element read sets its own bit, e.g. input holding only palette and
                    // autoRotate yields a mask of 1 | 8 = 9.
                    presentFields |= 1;
                    break;
                case 1:
                    mode = decoder.decodeStringElement(signatureParam, 1);
                    presentFields |= 2;
                    break;
                case 2:
                    holoStyle = decoder.decodeStringElement(signatureParam, 2);
                    presentFields |= 4;
                    break;
                case 3:
                    autoRotate = decoder.decodeBooleanElement(signatureParam, 3);
                    presentFields |= 8;
                    break;
                case 4:
                    updatedAt = decoder.decodeLongElement(signatureParam, 4);
                    presentFields |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(signatureParam);
        // Elements never read stay null, false or 0, and the mask is passed to the Appearance
        // constructor together with them.
        return new Appearance(presentFields, palette, mode, holoStyle, autoRotate, updatedAt);
    }

    @Override
    public final KSerializerType[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the element indices: three strings for 0 to 2, then the boolean and the
        // long.
        return new KSerializerType[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Appearance appearance = (Appearance) obj;
        appearance.getClass();
        long updatedAt = appearance.updatedAt;
        boolean autoRotate = appearance.autoRotate;
        String holoStyle = appearance.holoStyle;
        String mode = appearance.mode;
        String palette = appearance.palette;
        SignatureParam signatureParam = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(signatureParam);
        // An element is written only when the encoder wants defaults or the value differs from its
        // default; palette defaults to "tuerkis", mode to "dark" and holoStyle to "holo".
        if (beginStructure.shouldEncodeElementDefault(signatureParam) || !pv1.equal(palette, "tuerkis")) {
            beginStructure.encodeStringElement(signatureParam, 0, palette);
        }
        if (beginStructure.shouldEncodeElementDefault(signatureParam) || !pv1.equal(mode, "dark")) {
            beginStructure.encodeStringElement(signatureParam, 1, mode);
        }
        if (beginStructure.shouldEncodeElementDefault(signatureParam) || !pv1.equal(holoStyle, "holo")) {
            beginStructure.encodeStringElement(signatureParam, 2, holoStyle);
        }
        // autoRotate defaults to true, so only false is written unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(signatureParam) || !autoRotate) {
            beginStructure.encodeBooleanElement(signatureParam, 3, autoRotate);
        }
        // updatedAt defaults to 0, so a zero timestamp is left out unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(signatureParam) || updatedAt != 0) {
            beginStructure.encodeLongElement(signatureParam, 4, updatedAt);
        }
        beginStructure.endStructure(signatureParam);
    }

    @Override
    public final SignatureParam getDescriptor() {
        return descriptor;
    }
}
