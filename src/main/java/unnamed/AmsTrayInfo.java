/*
 * Adds a FilamentInfo to AmsTrayState and stores two constructor values a second time under other
 * names.
 */
package unnamed;

import java.util.List;

/**
 * An AMS unit as the printer-state tracker reads it (the parser's AmsUnit is one): index (unit id), serial, its
 * type (filament.materialType), humidity level, and the reading it stores: raw humidity % (remainingPct) and
 * temperature (remainingGrams).
 */
public class AmsTrayInfo extends AmsTrayState {
    public final FilamentInfo filament;
    public final Integer remainingPct;
    public final Double remainingGrams;

    public AmsTrayInfo(int index, AmsTypeInfo info, String serial, Integer humidityPct, Integer humidityLevel, Double tempC,
            Integer dryingRemainMin, List slots, FilamentInfo filament) {
        super(index, info, serial, humidityPct, humidityLevel, tempC, dryingRemainMin, slots);
        this.filament = filament;
        // These are aliases, not separate data: remainingPct always equals humidityPct and
        // remainingGrams equals tempC.
        this.remainingPct = humidityPct;
        this.remainingGrams = tempC;
    }
}
