package unnamed

/** A new app event (no printer, no job): [subtype] goes to the code column. */
fun EventRecord(type: String, detailJson: String?, subtype: String? = null, tsMs: Long): EventRecord =
    EventRecord(null, tsMs, null, type, subtype, detailJson, 0)

/** A new app event at [timestamp] with its JSON [payload] (no printer, job or code). */
fun EventRecord(timestamp: Long, type: String, payload: String?): EventRecord =
    EventRecord(null, timestamp, null, type, null, payload, 0)
