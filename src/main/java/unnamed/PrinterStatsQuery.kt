/*
 * Route handler returning downsampled telemetry as JSON. An optional job supplies default times
 * and a printer, and query parameters set the window, point limit, fields and printers. Sample
 * loading runs through the background runner, and each printer's series is wrapped with its totals
 * and bucket size.
 */
package unnamed

import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal fun PrinterStatsQuery(channel: ServerConfig): suspend RoutingContext.() -> Unit = {

    val o = Utf8Codec.params(call)
    val aufnr = o.idParam("jobId")

    val aktuellerJob = if (aufnr == null) {
        // Without a job id, every job-derived default below falls through to the next option.
        null
    } else {
        // A job id that finds no job fails with NotFound instead of silently widening the query.
        Utf8Codec.runInBackground(JobLookup(channel, aufnr)) as PrintJob?
            ?: Log3.fail(LogTag.NotFound, "Job $aufnr fehlt")
    }

    val jetzt = channel.clock.now()

    val optTo = o.longParam("to")

    val tsTo = optTo ?: aktuellerJob?.endTime ?: jetzt

    val optFrom = o.longParam("from")

    // Without "from" the job start is used, else one day before "to"
    val tsFrom = optFrom ?: aktuellerJob?.startTime ?: (tsTo - 86_400_000)

    if (tsFrom > tsTo) {
        // Only a strictly later from is rejected, and from equal to to is allowed. For example,
        // with no parameters, no job and now = 100_000_000, to = 100_000_000 and from =
        // 13_600_000.
        Log3.fail<Unit>(LogTag.BadRequest, "from liegt nach to")
    }

    val anzahlDatenpunkte = o.intParam("maxPoints", 2000, 2..20000)

    val angefordertSpalten = o.listParam("fields")
    val angefordertFelder =
        if (angefordertSpalten.isEmpty()) TelemetryColumns.all else angefordertSpalten.filter { f -> f != "ts" }
            .distinct()
            .map { name ->
                TelemetryColumns.byName[name]
                    ?: Log3.fail(
                        LogTag.BadRequest,
                        "fields: unbekannt: $name (erlaubt: ts, ${TelemetryColumns.all.joinToString { it.name }})"
                    )
            }

    val anzuzeigendeDrucker = o.printerIds().ifEmpty {
        // Printer choice goes in order: ids from the request, then the job's printer, then every
        // printer from the lookup.
        if (aktuellerJob != null) listOf(aktuellerJob.printerId)
        else Utf8Codec.runInBackground(PrinterIdLookup(channel)) as List<Long>
    }

    val ergebnisse = Utf8Codec.runInBackground(
        SampleHistoryLoader(
            anzuzeigendeDrucker, channel, tsFrom, tsTo, aufnr, angefordertFelder, anzahlDatenpunkte
        )
    ) as List<SampleSeries>
    val druckergebnis = ergebnisse.map { laden ->
        Utf8Codec.jsonObjectOf(
            "printerId" to laden.printerId,
            "total" to laden.total,
            "returned" to laden.samples.size,
            "bucketMs" to laden.bucketMs,
            "samples" to laden.samples
        )
    }

    val ergebnis = Utf8Codec.jsonObjectOf(
        "from" to tsFrom,
        "to" to tsTo,
        "jobId" to aufnr,
        "maxPoints" to anzahlDatenpunkte,
        "fields" to listOf("ts") + angefordertFelder.map { it.name },
        "printers" to druckergebnis
    )

    call.respond(ergebnis)
}
