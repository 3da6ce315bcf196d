package unnamed

class PrinterHistoryExport(private val config: ServerConfig) {

    /** Liefert Verlaufsdaten als JSON mit reduzierten Punkten. */
    suspend operator fun invoke(context: RoutingContext) {
        val id: Long = requireLongParameter(context.call, "id")
        val ams: AmsTraySlot? = runInBackground { config.findAms(id) }
        if (ams == null) {
            failWith(HttpStatusCode.u, "AMS-Einheit " + id + " fehlt")
        }
        val q = queryParameters(context.call)
        val to = q.getLongValue("to") ?: config.nowMillis()
        // Without from, the window is the seven days before to, which is 604,800,000 ms.
        val from = q.getLongValue("from") ?: (to - 7L * 24 * 60 * 60 * 1000)
        if (from > to) {
            failWith(HttpStatusCode.r, "from liegt nach to")
        }
        val maxPoints = q.getIntValue("maxPoints", 2000, 2..20000)
        val readings = loadReadings(id, from, to)
        // total is the count before downsampling.
        val total = readings.size
        val result = downsample(readings, maxPoints)
        val elements = result.map { reading -> TelemetryHelpers.toEnvironmentJson(reading) }
        context.call.respond(jsonObjectOf(
            "amsId" to id, "printerId" to ams.printerId,
            "from" to from, "to" to to, "total" to total,
            "readings" to elements))
    }

    /** Lädt die Messwerte dieser AMS im angegebenen Zeitraum. */
    private suspend fun loadReadings(amsId: Long, from: Long, to: Long): List<AmsReadingRecord> {
        return runInBackground { config.readingSource().load(amsId, from, to) }
    }

    /** Reduziert per Mittelwert je Gruppe auf maximal die erlaubte Punktzahl. */
    private fun downsample(readings: List<AmsReadingRecord>, maxPoints: Int): List<AmsReadingRecord> {
        if (readings.size <= maxPoints) return readings
        // This is ceiling division: 4,500 readings with maxPoints 2,000 give groups of 3, so 1,500
        // points remain.
        val bucket = (readings.size + maxPoints - 1) / maxPoints
        val out = readings.chunked(bucket).map { chunk: List<AmsReadingRecord> ->
            val temperatures = chunk.mapNotNull { it.temp }
            val humidities = chunk.mapNotNull { it.humidity }
            // Each group keeps the first record's other fields. Humidity is rounded to an
            // integer and temperature to one decimal, and a group without values gets null.
            chunk.first().copy(
                humidity = if (humidities.isEmpty()) null else Math.round(humidities.average()).toInt(),
                temp = if (temperatures.isEmpty()) null else Math.round(temperatures.average() * 10.0) / 10.0)
        }
        return out
    }

}
