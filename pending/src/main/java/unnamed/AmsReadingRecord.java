package unnamed;

/** One AMS humidity/temperature reading (ams_readings row). */
public final class AmsReadingRecord {
    public final long id;
    public final long amsUnitId;
    public final long printerId;
    public final long ts;
    public final Integer humidity;
    public final Double temp;
    public final String extraJson;

    public AmsReadingRecord(long id, long amsUnitId, long printerId, long ts, Integer humidity, Double temp, String extraJson) {
        this.id = id;
        this.amsUnitId = amsUnitId;
        this.printerId = printerId;
        this.ts = ts;
        this.humidity = humidity;
        this.temp = temp;
        this.extraJson = extraJson;
    }
}
