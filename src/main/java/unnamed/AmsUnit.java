/*
 * Keeps the parsed values in its own fields and also passes them up: id as index, humidityRaw as
 * humidityPct, humidity as humidityLevel, temperatureC as tempC, dryTime as dryingRemainMin.
 */
package unnamed;

/**
 * An AMS unit parsed from a report with its slots; the tracker reads it as an AmsTrayInfo, the snapshot builder as
 * an AmsTrayState.
 */
public final class AmsUnit extends AmsTrayInfo {
    public final int id;
    public final AmsType type;
    public final String amsTypeName;
    public final Integer humidityRaw;
    public final Integer humidity;
    public final Double temperatureC;
    public final Integer dryTime;

    public AmsUnit(int id, AmsType type, String amsTypeName, Integer humidityRaw, Integer humidity, Double temperatureC, Integer dryTime, java.util.List slots) {
        // A null amsTypeName falls back to the enum name, so AMS_LITE gives "AMS_LITE"; serial is
        // always null, and type must not be null because type.name() is called on it.
        super(id, new AmsTypeInfo(amsTypeName != null ? amsTypeName : type.name()), null, humidityRaw, humidity, temperatureC,
                dryTime, slots, new FilamentInfo(type.name(), null, null));
        this.id = id;
        this.type = type;
        this.amsTypeName = amsTypeName;
        this.humidityRaw = humidityRaw;
        this.humidity = humidity;
        this.temperatureC = temperatureC;
        this.dryTime = dryTime;
    }
}
