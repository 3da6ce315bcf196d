/*
 * Route handlers chosen by kind: 0 edits a spool from a JSON body, 1 reports filament usage over a
 * named period, 2 merges one spool into another, and any other value returns statistics grouped by
 * printer, model, material or spool. Each checks its query or body input, rejects bad input
 * through LogTag.invalidRequest, runs its work through dbQuery with context and responds with a
 * JsonObject.
 */
package unnamed

import java.time.ZoneId

/** Handler-Lambdas der Spulen-Routen: Bearbeiten, Verbrauch je Zeitraum, Zusammenführen und Auswertung. */
class SpoolRecordContinuation(
    val context: DatabaseHolder,
    val kind: Byte,
) : suspend (CallScope) -> Unit {
    override suspend fun invoke(scope: CallScope) =
        scope.run()

    private suspend fun CallScope.runFirst() {
        val id = call.parseLongParam("id")
        val body = call.parseResponseBody()
        body.checkUnknownFields("title", "designer", "sourceUrl", "designId", "description",
            "license", "note", "tags", "mergeInto", "splitFile")

        // mergeInto and splitFile must each be the only field; title, when present, must not be
        // blank.
        if ("mergeInto" in body && body.size > 1) { LogTag.invalidRequest.fail("mergeInto nur allein") }
        if ("splitFile" in body && body.size > 1) { LogTag.invalidRequest.fail("splitFile nur allein") }
        if ("title" in body && body.getStringField("title").isNullOrBlank()) {
            LogTag.invalidRequest.fail("title darf nicht leer sein")
        }

        // The mutation's Long result is the id whose record is reloaded and returned.
        val taskId: Long = dbQuery(MutationCommandOutcome(context, id, body, 1.toByte())) as Long
        val aktualisiert = dbQuery(DatabaseEventHub(context, taskId, 7.toByte()))
        call.respond(aktualisiert, typeInfo<JsonObject>())
    }

    private suspend fun CallScope.runSecond() {
        val query = call.newSessionRef()
        val bereich = query.getTrimmedValue("period") ?: "30d"
        // period defaults to 30d and must be a key of RANGE_DAYS; an unparsable tz is rejected
        // instead of falling back to the system zone.
        if (!Ranges.RANGE_DAYS.containsKey(bereich)) {
            LogTag.invalidRequest.fail("period: " + Ranges.RANGE_DAYS.keys.joinToString("|"))
        }
        val tz = query.getTrimmedValue("tz")
        val zone = if (tz != null) {
            runCatching { ZoneId.of(tz) }.getOrNull()
                ?: LogTag.invalidRequest.fail("tz: unbekannte Zeitzone")
        } else ZoneId.systemDefault()
        val uebersprungen = query.getPrinterIds()
        val bisZeit = context.clock()
        val tage = Ranges.RANGE_DAYS[bereich]
        // A key mapped to null means no lower bound, start 0; otherwise days become milliseconds,
        // so 7 gives 604,800,000 ms before now.
        val vonZeit = if (tage == null) 0L else bisZeit - (tage as Long) * 86_400_000L
        val ergebnis = dbQuery(FilamentUsageTask(context, uebersprungen, vonZeit, bisZeit, zone, bereich))
        call.respond(ergebnis, typeInfo<JsonObject>())
    }

    private suspend fun CallScope.runThird() {
        val target = context.spoolChanges
        val id = call.parseLongParam("id")
        val body = call.parseResponseBody()
        body.checkUnknownFields("into")
        val into = body.getLongField("into") ?: LogTag.invalidRequest.fail("into fehlt (Ziel-Spule)")
        dbQuery(SpoolMergeTask(context, id, into))
        // Both spools get a merged notice, then the target into is reloaded as the response.
        target.publish(id, "merged")
        target.publish(into, "merged")
        val aktualisiert = dbQuery(DatabaseEventHub(context, into, 15.toByte()))
        call.respond(aktualisiert, typeInfo<JsonObject>())
    }

    private suspend fun CallScope.runFourth() {
        val query = call.newSessionRef()
        // Without to the end is now, and without from the window is the 2,592,000,000 ms (30 days)
        // before it.
        val bis = query.getDateValue("to") ?: context.clock()
        val von = query.getDateValue("from") ?: (bis - 30L * 86_400_000L)
        val gruppierung = when (query.getTrimmedValue("by") ?: "material") {
            "printer" -> GroupingAxis.PRINTER
            "model" -> GroupingAxis.MODEL
            "spool" -> GroupingAxis.SPOOL
            "material" -> GroupingAxis.MATERIAL
            else -> LogTag.invalidRequest.fail("by: printer, model, material oder spool")
        }
        val ergebnis = dbQuery(StatsQueryTask(context, von, bis, gruppierung, 1.toByte()))
        call.respond(ergebnis, typeInfo<JsonObject>())
    }

    /**
     * Any kind other than 0, 1 or 2 falls through to the statistics handler.
     */
    private suspend fun CallScope.run() =
        when (kind) {
            0.toByte() -> runFirst()
            1.toByte() -> runSecond()
            2.toByte() -> runThird()
            else -> runFourth()
        }
}
