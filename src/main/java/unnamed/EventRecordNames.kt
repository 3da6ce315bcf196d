package unnamed

/** The event's own row id, under the name the spool sync reads it as the source of the spool events it records. */
val EventRecord.sourceId: Long get() = id

/** The event's detail JSON, under the name the spool sync reads it (spoolId and usage). */
val EventRecord.payload: String? get() = detailJson
