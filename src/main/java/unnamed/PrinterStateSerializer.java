/*
 * Converts a printer-state record to and from a structured format as 28 indexed elements. A
 * descriptor built once at class load names the elements in index order. deserialize reads
 * whichever indices the decoder reports, records each one's presence as a bit in a mask, and
 * builds the record from the values and the mask. serialize writes the elements in index order,
 * each behind its own default check. childSerializers gives one serializer per index in that same
 * order, so the descriptor, the switch in deserialize, the writes in serialize and that array all
 * share one numbering.
 */
package unnamed;

import java.util.List;

public final class PrinterStateSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; it is declared before the static block, and Java runs static
     * initializers in textual order, so it is already set when the block hands it to the builder.
     */
    public static final PrinterStateSerializer INSTANCE = new PrinterStateSerializer();
    /**
     * Element layout shared by deserialize, serialize and getDescriptor.
     */
    private static final SignatureParam descriptor;

    static {
        // The 28 passed here matches the 28 addElement calls that follow.
        MethodSignatureBase builder = new MethodSignatureBase("at.elsavo.bambutelemetry.model.PrinterState", INSTANCE, 28);
        // The order of these calls fixes each element's index: gcodeState is 0 and printType, the
        // last, is 27. Every element is added with the same true flag, in line with serialize
        // being able to leave out any of them.
        builder.addElement("gcodeState", true);
        builder.addElement("stage", true);
        builder.addElement("stageLabel", true);
        builder.addElement("taskId", true);
        builder.addElement("jobName", true);
        builder.addElement("gcodeFile", true);
        builder.addElement("plate", true);
        builder.addElement("gcodeStartTime", true);
        builder.addElement("progressPct", true);
        builder.addElement("layer", true);
        builder.addElement("totalLayers", true);
        builder.addElement("remainingMin", true);
        builder.addElement("nozzles", true);
        builder.addElement("activeNozzle", true);
        builder.addElement("bed", true);
        builder.addElement("chamber", true);
        builder.addElement("fans", true);
        builder.addElement("speedLevel", true);
        builder.addElement("speedPct", true);
        builder.addElement("wifiDbm", true);
        builder.addElement("ams", true);
        builder.addElement("external", true);
        builder.addElement("activeSlotKey", true);
        builder.addElement("filamentSlots", true);
        builder.addElement("hms", true);
        builder.addElement("printError", true);
        builder.addElement("sdcard", true);
        builder.addElement("printType", true);
        // The filled builder itself becomes the descriptor, assigned only after every element has
        // been added.
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        // Decodes by asking the structure decoder for element indices one at a time until it
        // reports -1, so elements may arrive in any order and any of them may be missing.
        SignatureParam serialDesc = getDescriptor();
        // All element reads go through the returned structure decoder with this same descriptor.
        ElementDecoder beginStructure = decoder.beginStructure(serialDesc);
        // Lazily resolved serializers for the enum and list elements; only slots 0, 12, 20, 21, 23
        // and 24 are read here.
        LazyValue[] serializers = PrinterState.CHILD_SERIALIZERS;
        // Every local starts as null; one whose index never arrives reaches the constructor as
        // null, with its mask bit clear.
        String activeSlotKey = null;
        String printType = null;
        Boolean sdcard = null;
        Long printError = null;
        List filamentSlots = null;
        List hms = null;
        TemperatureReading chamber = null;
        FanSpeeds fans = null;
        Integer speedLevel = null;
        Integer speedPct = null;
        Integer wifiDbm = null;
        List ams = null;
        List external = null;
        PrintPhase gcodeState = null;
        Integer stage = null;
        String stageLabel = null;
        String taskId = null;
        String jobName = null;
        String gcodeFile = null;
        Integer plate = null;
        Long gcodeStartTime = null;
        Integer progressPct = null;
        Integer layer = null;
        Integer totalLayers = null;
        Integer remainingMin = null;
        List nozzles = null;
        Integer activeNozzle = null;
        TemperatureReading bed = null;
        // bit per element that was present in the input
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // The decoder picks the next index from the input; a repeated index decodes again,
            // with the value read so far passed in as the previous value.
            int index = beginStructure.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    // Clearing the flag instead of returning lets endStructure still run after the
                    // last element.
                    reading = false;
                    break;
                case 0:
                    // gcodeState uses a non-nullable serializer, unlike the scalar elements that
                    // follow.
                    gcodeState = (PrintPhase) beginStructure.decodeSerializableElement(serialDesc, 0, (KSerializerType) serializers[0].getValue(), gcodeState);
                    // Index i sets bit 1 << i; input holding only progressPct (8) and layer (9)
                    // ends with mask 256 | 512 = 768.
                    mask |= 1;
                    break;
                case 1:
                    // Scalar elements go through the nullable decode call, so a null value for
                    // them is taken as it comes and still sets the element's bit.
                    stage = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, stage);
                    mask |= 2;
                    break;
                case 2:
                    // String elements share the nullable path used for the integers.
                    stageLabel = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, stageLabel);
                    mask |= 4;
                    break;
                case 3:
                    taskId = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, taskId);
                    mask |= 8;
                    break;
                case 4:
                    jobName = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, jobName);
                    mask |= 16;
                    break;
                case 5:
                    gcodeFile = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, gcodeFile);
                    mask |= 32;
                    break;
                case 6:
                    plate = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, plate);
                    mask |= 64;
                    break;
                case 7:
                    // gcodeStartTime and printError are read as Long, the other numeric scalars as
                    // Integer.
                    gcodeStartTime = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, gcodeStartTime);
                    mask |= 128;
                    break;
                case 8:
                    progressPct = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, progressPct);
                    mask |= 256;
                    break;
                case 9:
                    layer = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, layer);
                    mask |= 512;
                    break;
                case 10:
                    totalLayers = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, totalLayers);
                    mask |= 1024;
                    break;
                case 11:
                    remainingMin = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, remainingMin);
                    mask |= 2048;
                    break;
                case 12:
                    // Lists are decoded with the lazily resolved serializer at their own index in
                    // CHILD_SERIALIZERS.
                    nozzles = (List) beginStructure.decodeSerializableElement(serialDesc, 12, (KSerializerType) serializers[12].getValue(), nozzles);
                    mask |= 4096;
                    break;
                case 13:
                    activeNozzle = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 13, IntSerializer.INSTANCE, activeNozzle);
                    mask |= 8192;
                    break;
                case 14:
                    // bed, chamber and fans use non-nullable serializers held as singletons.
                    bed = (TemperatureReading) beginStructure.decodeSerializableElement(serialDesc, 14, TemperatureSerializer.INSTANCE, bed);
                    mask |= 16384;
                    break;
                case 15:
                    chamber = (TemperatureReading) beginStructure.decodeSerializableElement(serialDesc, 15, TemperatureSerializer.INSTANCE, chamber);
                    mask |= 32768;
                    break;
                case 16:
                    fans = (FanSpeeds) beginStructure.decodeSerializableElement(serialDesc, 16, FanSpeedsSerializer.INSTANCE, fans);
                    mask |= 65536;
                    break;
                case 17:
                    speedLevel = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 17, IntSerializer.INSTANCE, speedLevel);
                    mask |= 131072;
                    break;
                case 18:
                    speedPct = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 18, IntSerializer.INSTANCE, speedPct);
                    mask |= 262144;
                    break;
                case 19:
                    wifiDbm = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 19, IntSerializer.INSTANCE, wifiDbm);
                    mask |= 524288;
                    break;
                case 20:
                    ams = (List) beginStructure.decodeSerializableElement(serialDesc, 20, (KSerializerType) serializers[20].getValue(), ams);
                    mask |= 1048576;
                    break;
                case 21:
                    external = (List) beginStructure.decodeSerializableElement(serialDesc, 21, (KSerializerType) serializers[21].getValue(), external);
                    mask |= 2097152;
                    break;
                case 22:
                    // activeSlotKey is the one nullable scalar between the list elements at 21 and
                    // 23.
                    activeSlotKey = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, activeSlotKey);
                    mask |= 4194304;
                    break;
                case 23:
                    filamentSlots = (List) beginStructure.decodeSerializableElement(serialDesc, 23, (KSerializerType) serializers[23].getValue(), filamentSlots);
                    mask |= 8388608;
                    break;
                case 24:
                    hms = (List) beginStructure.decodeSerializableElement(serialDesc, 24, (KSerializerType) serializers[24].getValue(), hms);
                    mask |= 16777216;
                    break;
                case 25:
                    printError = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 25, LongSerializer.INSTANCE, printError);
                    mask |= 33554432;
                    break;
                case 26:
                    // sdcard is the only Boolean element.
                    sdcard = (Boolean) beginStructure.decodeNullableSerializableElement(serialDesc, 26, BooleanSerializer.INSTANCE, sdcard);
                    mask |= 67108864;
                    break;
                case 27:
                    printType = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 27, StringSerializer.INSTANCE, printType);
                    // Bit 27 is the highest, so all 28 bits fit below the int sign bit; an input
                    // holding every element yields 268435455.
                    mask |= 134217728;
                    break;
                default:
                    // Any index outside 0 to 27 aborts decoding with an exception instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure only after the loop has consumed every element the decoder offered.
        beginStructure.endStructure(serialDesc);
        // The mask goes first, followed by the 28 values in descriptor index order.
        return new PrinterState(mask, gcodeState, stage, stageLabel, taskId, jobName, gcodeFile, plate, gcodeStartTime, progressPct, layer, totalLayers, remainingMin, nozzles,
                activeNozzle, bed, chamber, fans, speedLevel, speedPct, wifiDbm, ams, external, activeSlotKey, filamentSlots, hms, printError, sdcard, printType);
    }

    @Override
    public final SignatureParam getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Anything other than a PrinterState fails here with a ClassCastException.
        PrinterState value = (PrinterState) obj;
        String printType = value.printType;
        Boolean sdcard = value.sdcard;
        Long printError = value.printError;
        List hms = value.hms;
        List filamentSlots = value.filamentSlots;
        String activeSlotKey = value.activeSlotKey;
        List external = value.external;
        List ams = value.ams;
        Integer wifiDbm = value.wifiDbm;
        Integer speedPct = value.speedPct;
        Integer speedLevel = value.speedLevel;
        FanSpeeds fans = value.fans;
        Temperature chamber = value.chamber;
        Temperature bed = value.bed;
        Integer activeNozzle = value.activeNozzle;
        List nozzles = value.nozzles;
        Integer remainingMin = value.remainingMin;
        Integer totalLayers = value.totalLayers;
        Integer layer = value.layer;
        Integer progressPct = value.progressPct;
        Long gcodeStartTime = value.gcodeStartTime;
        Integer plate = value.plate;
        String gcodeFile = value.gcodeFile;
        String jobName = value.jobName;
        String taskId = value.taskId;
        String stageLabel = value.stageLabel;
        Integer stage = value.stage;
        PrintPhase printPhase = value.gcodeState;
        // The same static descriptor that getDescriptor returns.
        SignatureParam signatureParam = descriptor;
        // Writes happen in index order between beginStructure and endStructure; each element is
        // checked on its own, so the output can hold any subset of the 28.
        ElementEncoder output = encoder.beginStructure(signatureParam);
        // elements equal to their defaults are skipped unless the format asks for them
        if (output.shouldEncodeElementDefault(signatureParam) || printPhase != PrintPhase.UNKNOWN) {
            // gcodeState's default is PrintPhase.UNKNOWN, compared by identity, which holds for an
            // enum constant.
            output.encodeSerializableElement(signatureParam, 0, (KSerializerType) PrinterState.CHILD_SERIALIZERS[0].getValue(), printPhase);
        }
        // For nullable scalars the default is null: a set value is always written, a null one only
        // when shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(signatureParam) || stage != null) {
            output.encodeNullableSerializableElement(signatureParam, 1, IntSerializer.INSTANCE, stage);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || stageLabel != null) {
            output.encodeNullableSerializableElement(signatureParam, 2, StringSerializer.INSTANCE, stageLabel);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || taskId != null) {
            output.encodeNullableSerializableElement(signatureParam, 3, StringSerializer.INSTANCE, taskId);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || jobName != null) {
            output.encodeNullableSerializableElement(signatureParam, 4, StringSerializer.INSTANCE, jobName);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || gcodeFile != null) {
            output.encodeNullableSerializableElement(signatureParam, 5, StringSerializer.INSTANCE, gcodeFile);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || plate != null) {
            output.encodeNullableSerializableElement(signatureParam, 6, IntSerializer.INSTANCE, plate);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || gcodeStartTime != null) {
            output.encodeNullableSerializableElement(signatureParam, 7, LongSerializer.INSTANCE, gcodeStartTime);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || progressPct != null) {
            output.encodeNullableSerializableElement(signatureParam, 8, IntSerializer.INSTANCE, progressPct);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || layer != null) {
            output.encodeNullableSerializableElement(signatureParam, 9, IntSerializer.INSTANCE, layer);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || totalLayers != null) {
            output.encodeNullableSerializableElement(signatureParam, 10, IntSerializer.INSTANCE, totalLayers);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || remainingMin != null) {
            output.encodeNullableSerializableElement(signatureParam, 11, IntSerializer.INSTANCE, remainingMin);
        }
        // Lists are compared with EmptyList.INSTANCE through Closeables.areEqual, so a nozzle list
        // equal to it is left out unless defaults are requested.
        if (output.shouldEncodeElementDefault(signatureParam) || !Closeables.areEqual(nozzles, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(signatureParam, 12, (KSerializerType) PrinterState.CHILD_SERIALIZERS[12].getValue(), nozzles);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || activeNozzle != null) {
            output.encodeNullableSerializableElement(signatureParam, 13, IntSerializer.INSTANCE, activeNozzle);
        }
        // A fresh Temperature(null, null) is built on each call, so skipping bed depends on
        // areEqual comparing contents rather than identity.
        if (output.shouldEncodeElementDefault(signatureParam) || !Closeables.areEqual(bed, new Temperature(null, null))) {
            output.encodeSerializableElement(signatureParam, 14, TemperatureSerializer.INSTANCE, bed);
        }
        // Same default as bed, built anew for this comparison.
        if (output.shouldEncodeElementDefault(signatureParam) || !Closeables.areEqual(chamber, new Temperature(null, null))) {
            output.encodeSerializableElement(signatureParam, 15, TemperatureSerializer.INSTANCE, chamber);
        }
        // fans is left out when it equals a FanSpeeds built from four nulls and the constant 31
        // given here.
        if (output.shouldEncodeElementDefault(signatureParam) || !Closeables.areEqual(fans, new FanSpeeds(null, null, null, null, 31))) {
            output.encodeSerializableElement(signatureParam, 16, FanSpeedsSerializer.INSTANCE, fans);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || speedLevel != null) {
            output.encodeNullableSerializableElement(signatureParam, 17, IntSerializer.INSTANCE, speedLevel);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || speedPct != null) {
            output.encodeNullableSerializableElement(signatureParam, 18, IntSerializer.INSTANCE, speedPct);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || wifiDbm != null) {
            output.encodeNullableSerializableElement(signatureParam, 19, IntSerializer.INSTANCE, wifiDbm);
        }
        // ams, external, filamentSlots and hms share the empty-list default used for nozzles.
        if (output.shouldEncodeElementDefault(signatureParam) || !Closeables.areEqual(ams, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(signatureParam, 20, (KSerializerType) PrinterState.CHILD_SERIALIZERS[20].getValue(), ams);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || !Closeables.areEqual(external, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(signatureParam, 21, (KSerializerType) PrinterState.CHILD_SERIALIZERS[21].getValue(), external);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || activeSlotKey != null) {
            output.encodeNullableSerializableElement(signatureParam, 22, StringSerializer.INSTANCE, activeSlotKey);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || !Closeables.areEqual(filamentSlots, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(signatureParam, 23, (KSerializerType) PrinterState.CHILD_SERIALIZERS[23].getValue(), filamentSlots);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || !Closeables.areEqual(hms, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(signatureParam, 24, (KSerializerType) PrinterState.CHILD_SERIALIZERS[24].getValue(), hms);
        }
        // printError and the elements after it return to the null default of the scalar elements.
        if (output.shouldEncodeElementDefault(signatureParam) || printError != null) {
            output.encodeNullableSerializableElement(signatureParam, 25, LongSerializer.INSTANCE, printError);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || sdcard != null) {
            output.encodeNullableSerializableElement(signatureParam, 26, BooleanSerializer.INSTANCE, sdcard);
        }
        if (output.shouldEncodeElementDefault(signatureParam) || printType != null) {
            output.encodeNullableSerializableElement(signatureParam, 27, StringSerializer.INSTANCE, printType);
        }
        // A value skipped above is absent when read back, so its bit stays clear in deserialize's
        // mask.
        output.endStructure(signatureParam);
    }

    @Override
    public final KSerializerType[] childSerializers() {
        LazyValue[] serializers = PrinterState.CHILD_SERIALIZERS;
        // Shared singletons for the many integer and string slots.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Scalar slots are wrapped with SerializerExtensions.nullable while the enum, the lists
        // and bed, chamber and fans are not, matching the nullable and non-nullable calls
        // deserialize and serialize make for the same index.
        return new KSerializerType[]{(KSerializerType) serializers[0].getValue(), SerializerExtensions.nullable(intSerializer), SerializerExtensions.nullable(stringSerializer), SerializerExtensions.nullable(stringSerializer), SerializerExtensions.nullable(stringSerializer), SerializerExtensions.nullable(stringSerializer), SerializerExtensions.nullable(intSerializer), SerializerExtensions.nullable(LongSerializer.INSTANCE), SerializerExtensions.nullable(intSerializer), SerializerExtensions.nullable(intSerializer), SerializerExtensions.nullable(intSerializer), SerializerExtensions.nullable(intSerializer), (KSerializerType) serializers[12].getValue(), SerializerExtensions.nullable(intSerializer), TemperatureSerializer.INSTANCE, TemperatureSerializer.INSTANCE, FanSpeedsSerializer.INSTANCE, SerializerExtensions.nullable(intSerializer), SerializerExtensions.nullable(intSerializer), SerializerExtensions.nullable(intSerializer), (KSerializerType) serializers[20].getValue(), (KSerializerType) serializers[21].getValue(), SerializerExtensions.nullable(stringSerializer), (KSerializerType) serializers[23].getValue(), (KSerializerType) serializers[24].getValue(), SerializerExtensions.nullable(LongSerializer.INSTANCE), SerializerExtensions.nullable(BooleanSerializer.INSTANCE), SerializerExtensions.nullable(stringSerializer)};
    }
}
