/*
 * A plain immutable holder for one unit's live values: the constructor stores every argument as
 * given, the boxed fields may be null, and slots is an untyped List whose contents are not checked
 * here.
 */
package unnamed;

import java.util.List;

/**
 * The live state of one AMS unit from a printer report, with its slots (SlotState), as the snapshot builder reads
 * it; the parser's AmsUnit is one (through AmsTrayInfo, the tracker's view).
 */
public class AmsTrayState {
    public final int index;
    public final AmsTypeInfo info;
    public final String serial;
    public final Integer humidityPct;
    public final Integer humidityLevel;
    public final Double tempC;
    public final Integer dryingRemainMin;
    public final List slots;

    public AmsTrayState(int index, AmsTypeInfo info, String serial, Integer humidityPct, Integer humidityLevel, Double tempC,
            Integer dryingRemainMin, List slots) {
        this.index = index;
        this.info = info;
        this.serial = serial;
        this.humidityPct = humidityPct;
        this.humidityLevel = humidityLevel;
        this.tempC = tempC;
        this.dryingRemainMin = dryingRemainMin;
        this.slots = slots;
    }

    /** The kind of AMS unit (AMS, AMS lite, AMS HT, ...) by its type name. */
    public static final class AmsTypeInfo {
        /**
         * The only data of a kind; AmsRegistry and AmsUnit fill it with a display name.
         */
        public final String typeName;

        public AmsTypeInfo(String typeName) {
            this.typeName = typeName;
        }
    }
}
