package unnamed;

/** An AMS unit parsed from a report with its slots. */
public final class AmsUnit {
    public final int id;
    public final AmsType type;
    public final String amsTypeName;
    public final Integer humidityRaw;
    public final Integer humidity;
    public final Double temperatureC;
    public final Integer dryTime;
    public final java.util.List slots;

    public AmsUnit(int id, AmsType type, String amsTypeName, Integer humidityRaw, Integer humidity, Double temperatureC, Integer dryTime, java.util.List slots) {
        this.id = id;
        this.type = type;
        this.amsTypeName = amsTypeName;
        this.humidityRaw = humidityRaw;
        this.humidity = humidity;
        this.temperatureC = temperatureC;
        this.dryTime = dryTime;
        this.slots = slots;
    }
}
