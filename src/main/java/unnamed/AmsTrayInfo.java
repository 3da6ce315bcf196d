package unnamed;

/** An AMS unit as reported: index, serial, loaded filament, humidity level and remaining amount. */
public final class AmsTrayInfo {
    public final int index;
    public final String serial;
    public final FilamentInfo filament;
    public final Integer humidityLevel;
    public final Integer remainingPct;
    public final Double remainingGrams;

    public AmsTrayInfo(int index, String serial, FilamentInfo filament, Integer humidityLevel, Integer remainingPct, Double remainingGrams) {
        this.index = index;
        this.serial = serial;
        this.filament = filament;
        this.humidityLevel = humidityLevel;
        this.remainingPct = remainingPct;
        this.remainingGrams = remainingGrams;
    }
}
