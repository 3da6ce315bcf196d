package unnamed

/**
 * One AMS humidity/temperature reading (ams_readings row: humidity INTEGER, temp REAL). A data class,
 * so the history export can copy a record with averaged values.
 */
data class AmsReadingRecord(
    @JvmField val id: Long,
    @JvmField val amsUnitId: Long,
    @JvmField val printerId: Long,
    @JvmField val ts: Long,
    @JvmField val humidity: Int?,
    @JvmField val temp: Double?,
    @JvmField val extraJson: String?,
)
