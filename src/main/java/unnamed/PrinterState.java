/*
 * Holds one printer status snapshot of 28 fields, with value equality, hashing and a readable
 * dump. The plain constructor stores every argument as given, while the mask constructor keeps
 * argument i only when bit i is set and otherwise uses a default. copy rebuilds a snapshot,
 * replacing only the nozzle, temperature, fan, AMS, external and active-slot fields. jobKey and
 * collectFilamentSlots derive a job identity and a flat slot list. Mask bits and CHILD_SERIALIZERS
 * slots both follow field declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable snapshot of a printer's last-known state.
 */
@SerializableModel
public final class PrinterState {
    public static final PrinterStateCompanion Companion = new PrinterStateCompanion();
    // Lazily created serializers for the list fields; null for all other fields.
    public static final LazyValue[] CHILD_SERIALIZERS;

    /**
     * Field index 0; the mask constructor defaults it to PrintPhase.UNKNOWN, and equals compares
     * it by reference.
     */
    public final PrintPhase gcodeState;
    public final Integer stage;
    public final String stageLabel, taskId, jobName, gcodeFile;
    public final Integer plate;
    public final Long gcodeStartTime;
    public final Integer progressPct, layer, totalLayers, remainingMin;
    /**
     * Every list field defaults to EmptyList.INSTANCE in the mask constructor, so it is never null
     * along that path.
     */
    public final List nozzles;
    public final Integer activeNozzle;
    /**
     * bed and chamber default to a TemperatureReading of two nulls and must be non-null for
     * hashCode.
     */
    public final TemperatureReading bed, chamber;
    /**
     * Defaulted by the mask constructor and hashed without a null check, like bed and chamber.
     */
    public final FanSpeeds fans;
    public final Integer speedLevel, speedPct, wifiDbm;
    public final List ams, external;
    public final String activeSlotKey;
    public final List filamentSlots, hms;
    public final Long printError;
    public final Boolean sdcard;
    public final String printType;

    static {
        SerializerSupplier supplier = new SerializerSupplier((byte) 10);
        LazyMode mode = LazyMode.PUBLICATION;
        // 28 slots, one per field in declaration order; only indices 0 (gcodeState), 12 (nozzles),
        // 20 (ams), 21 (external), 23 (filamentSlots) and 24 (hms) hold a lazily created
        // serializer.
        CHILD_SERIALIZERS = new LazyValue[]{CoreUtils.lazy(mode, supplier), null, null, null, null, null, null, null, null, null, null, null,
                CoreUtils.lazy(mode, new SerializerSupplier((byte) 11)), null, null, null, null, null, null, null, CoreUtils.lazy(mode, new SerializerSupplier((byte) 12)),
                CoreUtils.lazy(mode, new SerializerSupplier((byte) 13)), null, CoreUtils.lazy(mode, new SerializerSupplier((byte) 14)), CoreUtils.lazy(mode, new SerializerSupplier((byte) 15)), null,
                null, null};
    }

    /**
     * No defaults are applied here, so the caller must pass non-null gcodeState, bed, chamber and
     * fans for hashCode to work.
     */
    public PrinterState(final PrintPhase gcodeState, final Integer stage, final String stageLabel, final String taskId, final String jobName, final String gcodeFile, final Integer plate, final Long gcodeStartTime, final Integer progressPct, final Integer layer, final Integer totalLayers, final Integer remainingMin, final List nozzles, final Integer activeNozzle, final TemperatureReading bed, final TemperatureReading chamber, final FanSpeeds fans, final Integer speedLevel, final Integer speedPct, final Integer wifiDbm, final List ams, final List external, final String activeSlotKey, final List filamentSlots, final List hms, final Long printError, final Boolean sdcard, final String printType) {
        this.gcodeState = gcodeState;
        this.stage = stage;
        this.stageLabel = stageLabel;
        this.taskId = taskId;
        this.jobName = jobName;
        this.gcodeFile = gcodeFile;
        this.plate = plate;
        this.gcodeStartTime = gcodeStartTime;
        this.progressPct = progressPct;
        this.layer = layer;
        this.totalLayers = totalLayers;
        this.remainingMin = remainingMin;
        this.nozzles = nozzles;
        this.activeNozzle = activeNozzle;
        this.bed = bed;
        this.chamber = chamber;
        this.fans = fans;
        this.speedLevel = speedLevel;
        this.speedPct = speedPct;
        this.wifiDbm = wifiDbm;
        this.ams = ams;
        this.external = external;
        this.activeSlotKey = activeSlotKey;
        this.filamentSlots = filamentSlots;
        this.hms = hms;
        this.printError = printError;
        this.sdcard = sdcard;
        this.printType = printType;
    }

    // A cleared bit in mask means the field was absent and takes its default value.
    public PrinterState(final int mask, final PrintPhase gcodeState, final Integer stage, final String stageLabel, final String taskId, final String jobName, final String gcodeFile, final Integer plate, final Long gcodeStartTime, final Integer progressPct, final Integer layer, final Integer totalLayers, final Integer remainingMin, final List nozzles, final Integer activeNozzle, final TemperatureReading bed, final TemperatureReading chamber, final FanSpeeds fans, final Integer speedLevel, final Integer speedPct, final Integer wifiDbm, final List ams, final List external, final String activeSlotKey, final List filamentSlots, final List hms, final Long printError, final Boolean sdcard, final String printType) {
        // Bit i stands for field i in declaration order. Example: mask 0x1003 keeps gcodeState,
        // stage and nozzles, while stageLabel becomes null and bed a new TemperatureReading(null,
        // null).
        this.gcodeState = (mask & 1) == 0 ? PrintPhase.UNKNOWN : gcodeState;
        this.stage = (mask & 2) == 0 ? null : stage;
        this.stageLabel = (mask & 4) == 0 ? null : stageLabel;
        this.taskId = (mask & 8) == 0 ? null : taskId;
        this.jobName = (mask & 0x10) == 0 ? null : jobName;
        this.gcodeFile = (mask & 0x20) == 0 ? null : gcodeFile;
        this.plate = (mask & 0x40) == 0 ? null : plate;
        this.gcodeStartTime = (mask & 0x80) == 0 ? null : gcodeStartTime;
        this.progressPct = (mask & 0x100) == 0 ? null : progressPct;
        this.layer = (mask & 0x200) == 0 ? null : layer;
        this.totalLayers = (mask & 0x400) == 0 ? null : totalLayers;
        this.remainingMin = (mask & 0x800) == 0 ? null : remainingMin;
        // List fields fall back to the shared empty list rather than null.
        this.nozzles = (mask & 0x1000) == 0 ? EmptyList.INSTANCE : nozzles;
        this.activeNozzle = (mask & 0x2000) == 0 ? null : activeNozzle;
        // Each defaulted reading or fan object is a new instance per snapshot, not a shared one.
        this.bed = (mask & 0x4000) == 0 ? new TemperatureReading(null, null) : bed;
        this.chamber = (mask & 0x8000) == 0 ? new TemperatureReading(null, null) : chamber;
        this.fans = (mask & 0x10000) == 0 ? new FanSpeeds(null, null, null, null, 31) : fans;
        this.speedLevel = (mask & 0x20000) == 0 ? null : speedLevel;
        this.speedPct = (mask & 0x40000) == 0 ? null : speedPct;
        this.wifiDbm = (mask & 0x80000) == 0 ? null : wifiDbm;
        this.ams = (mask & 0x100000) == 0 ? EmptyList.INSTANCE : ams;
        this.external = (mask & 0x200000) == 0 ? EmptyList.INSTANCE : external;
        this.activeSlotKey = (mask & 0x400000) == 0 ? null : activeSlotKey;
        this.filamentSlots = (mask & 0x800000) == 0 ? EmptyList.INSTANCE : filamentSlots;
        this.hms = (mask & 0x1000000) == 0 ? EmptyList.INSTANCE : hms;
        this.printError = (mask & 0x2000000) == 0 ? null : printError;
        this.sdcard = (mask & 0x4000000) == 0 ? null : sdcard;
        // 0x8000000 is the highest bit used; any higher bits in mask have no effect.
        this.printType = (mask & 0x8000000) == 0 ? null : printType;
    }

    // A set bit in mask keeps the current value of that field instead of the given one.
    public static PrinterState copy(final PrinterState state, final List nozzles, final Integer activeNozzle, final TemperatureReading bed, final TemperatureReading chamber, final FanSpeeds fans, final ArrayList ams, final ArrayList external, final String activeSlotKey, final int mask) {
        // Only eight fields can change; every other field, speed and error values included, is
        // carried over from state. Example: mask 0x1000 | 0x2000 keeps the old nozzles and
        // activeNozzle and takes bed, chamber, fans, ams, external and activeSlotKey from the
        // arguments. This goes through the plain constructor, so a null argument stays null.
        return new PrinterState(state.gcodeState, state.stage, state.stageLabel, state.taskId, state.jobName, state.gcodeFile, state.plate, state.gcodeStartTime, state.progressPct, state.layer, state.totalLayers, state.remainingMin,
                (mask & 0x1000) != 0 ? state.nozzles : nozzles,
                (mask & 0x2000) != 0 ? state.activeNozzle : activeNozzle,
                (mask & 0x4000) != 0 ? state.bed : bed,
                (mask & 0x8000) != 0 ? state.chamber : chamber,
                (mask & 0x10000) != 0 ? state.fans : fans,
                state.speedLevel, state.speedPct, state.wifiDbm,
                (mask & 0x100000) != 0 ? state.ams : ams,
                (mask & 0x200000) != 0 ? state.external : external,
                (mask & 0x400000) != 0 ? state.activeSlotKey : activeSlotKey,
                state.filamentSlots, state.hms, state.printError, state.sdcard, state.printType);
    }

    public final String jobKey() {
        // Any non-null taskId wins, giving "task:" plus the id whatever the name and file are.
        final String taskId = this.taskId;
        if (taskId != null) {
            return "task:".concat(taskId);
        }
        final String gcodeFile = this.gcodeFile;
        final String jobName = this.jobName;
        // With neither a job name nor a gcode file there is no key, and null is returned.
        if (jobName == null && gcodeFile == null) {
            return null;
        }
        // A missing part becomes empty: jobName "A" without a file gives "name:A|", and no name
        // with gcodeFile "b.gcode" gives "name:|b.gcode".
        return "name:" + (jobName == null ? "" : jobName) + "|" + (gcodeFile == null ? "" : gcodeFile);
    }

    public final ArrayList collectFilamentSlots() {
        final ArrayList list = new ArrayList<>();
        // Slots are gathered from each AMS unit in list order and the external list is appended
        // after them; the stored filamentSlots field is not used. ams must be non-null and hold
        // AmsUnit elements.
        final Iterator iterator = ams.iterator();
        while (iterator.hasNext()) {
            CollectionUtils.addAll(list, ((AmsUnit) iterator.next()).slots);
        }
        return (ArrayList) CollectionSorter.plus(list, external);
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PrinterState)) {
            return false;
        }
        final PrinterState state = (PrinterState) object;
        // gcodeState is compared by reference and every other field through
        // Closeables.equalsNullable, in declaration order, returning at the first difference.
        if (this.gcodeState != state.gcodeState) {
            return false;
        }
        if (!Closeables.equalsNullable(this.stage, state.stage)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.stageLabel, state.stageLabel)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.taskId, state.taskId)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.jobName, state.jobName)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.gcodeFile, state.gcodeFile)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.plate, state.plate)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.gcodeStartTime, state.gcodeStartTime)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.progressPct, state.progressPct)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.layer, state.layer)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.totalLayers, state.totalLayers)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.remainingMin, state.remainingMin)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.nozzles, state.nozzles)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.activeNozzle, state.activeNozzle)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.bed, state.bed)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.chamber, state.chamber)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.fans, state.fans)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.speedLevel, state.speedLevel)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.speedPct, state.speedPct)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.wifiDbm, state.wifiDbm)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.ams, state.ams)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.external, state.external)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.activeSlotKey, state.activeSlotKey)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.filamentSlots, state.filamentSlots)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.hms, state.hms)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.printError, state.printError)) {
            return false;
        }
        if (!Closeables.equalsNullable(this.sdcard, state.sdcard)) {
            return false;
        }
        return Closeables.equalsNullable(this.printType, state.printType);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the same 28 fields equals compares, in the same order;
        // nullable fields count null as 0, while gcodeState, bed, chamber and fans are hashed
        // directly.
        int result = gcodeState.hashCode() * 31;
        result = (result + (stage == null ? 0 : stage.hashCode())) * 31;
        result = (result + (stageLabel == null ? 0 : stageLabel.hashCode())) * 31;
        result = (result + (taskId == null ? 0 : taskId.hashCode())) * 31;
        result = (result + (jobName == null ? 0 : jobName.hashCode())) * 31;
        result = (result + (gcodeFile == null ? 0 : gcodeFile.hashCode())) * 31;
        result = (result + (plate == null ? 0 : plate.hashCode())) * 31;
        result = (result + (gcodeStartTime == null ? 0 : gcodeStartTime.hashCode())) * 31;
        result = (result + (progressPct == null ? 0 : progressPct.hashCode())) * 31;
        result = (result + (layer == null ? 0 : layer.hashCode())) * 31;
        result = (result + (totalLayers == null ? 0 : totalLayers.hashCode())) * 31;
        result = (result + (remainingMin == null ? 0 : remainingMin.hashCode())) * 31;
        // List fields are folded in through StringFormat.combineHash with the same multiplier.
        result = StringFormat.combineHash(nozzles, result, 31);
        result = (result + (activeNozzle == null ? 0 : activeNozzle.hashCode())) * 31;
        result = (bed.hashCode() + result) * 31;
        result = (chamber.hashCode() + result) * 31;
        result = (fans.hashCode() + result) * 31;
        result = (result + (speedLevel == null ? 0 : speedLevel.hashCode())) * 31;
        result = (result + (speedPct == null ? 0 : speedPct.hashCode())) * 31;
        result = (result + (wifiDbm == null ? 0 : wifiDbm.hashCode())) * 31;
        result = StringFormat.combineHash(ams, result, 31);
        result = StringFormat.combineHash(external, result, 31);
        result = (result + (activeSlotKey == null ? 0 : activeSlotKey.hashCode())) * 31;
        result = StringFormat.combineHash(filamentSlots, result, 31);
        result = StringFormat.combineHash(hms, result, 31);
        result = (result + (printError == null ? 0 : printError.hashCode())) * 31;
        result = (result + (sdcard == null ? 0 : sdcard.hashCode())) * 31;
        // The last field is added without a trailing multiply.
        return result + (printType != null ? printType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order as name=value pairs, with null values printed as
        // "null".
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PrinterState(gcodeState=");
        stringBuilder.append((Object) this.gcodeState);
        stringBuilder.append(", stage=");
        stringBuilder.append(this.stage);
        stringBuilder.append(", stageLabel=");
        stringBuilder.append(this.stageLabel);
        stringBuilder.append(", taskId=");
        stringBuilder.append(this.taskId);
        stringBuilder.append(", jobName=");
        stringBuilder.append(this.jobName);
        stringBuilder.append(", gcodeFile=");
        stringBuilder.append(this.gcodeFile);
        stringBuilder.append(", plate=");
        stringBuilder.append(this.plate);
        stringBuilder.append(", gcodeStartTime=");
        stringBuilder.append(this.gcodeStartTime);
        stringBuilder.append(", progressPct=");
        stringBuilder.append(this.progressPct);
        stringBuilder.append(", layer=");
        stringBuilder.append(this.layer);
        stringBuilder.append(", totalLayers=");
        stringBuilder.append(this.totalLayers);
        stringBuilder.append(", remainingMin=");
        stringBuilder.append(this.remainingMin);
        stringBuilder.append(", nozzles=");
        stringBuilder.append(this.nozzles);
        stringBuilder.append(", activeNozzle=");
        stringBuilder.append(this.activeNozzle);
        stringBuilder.append(", bed=");
        stringBuilder.append((Object) this.bed);
        stringBuilder.append(", chamber=");
        stringBuilder.append((Object) this.chamber);
        stringBuilder.append(", fans=");
        stringBuilder.append((Object) this.fans);
        stringBuilder.append(", speedLevel=");
        stringBuilder.append(this.speedLevel);
        stringBuilder.append(", speedPct=");
        stringBuilder.append(this.speedPct);
        stringBuilder.append(", wifiDbm=");
        stringBuilder.append(this.wifiDbm);
        stringBuilder.append(", ams=");
        stringBuilder.append(this.ams);
        stringBuilder.append(", external=");
        stringBuilder.append(this.external);
        stringBuilder.append(", activeSlotKey=");
        stringBuilder.append(this.activeSlotKey);
        stringBuilder.append(", filamentSlots=");
        stringBuilder.append(this.filamentSlots);
        stringBuilder.append(", hms=");
        stringBuilder.append(this.hms);
        stringBuilder.append(", printError=");
        stringBuilder.append(this.printError);
        stringBuilder.append(", sdcard=");
        stringBuilder.append(this.sdcard);
        stringBuilder.append(", printType=");
        stringBuilder.append(this.printType);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
