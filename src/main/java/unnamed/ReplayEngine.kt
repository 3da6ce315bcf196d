/*
 * Rebuilds one printer's stored telemetry for a time window from its raw message archive and
 * reports what changed. run refuses a second replay of the same printer. replay then caps the
 * window and deletes the window's samples, AMS readings and replayed events. It drives a fresh
 * PrinterStateTracker with the archived inbound messages through ReplayStore, which forwards only
 * what a replay may rewrite. reconcileJobs then merges the jobs the tracker wrote with those
 * stored before. readRawArchive decodes the gzip NDJSON archive, including delta payloads, and
 * ReplayDataMapper turns the ImportResult into WorkManager Data.
 */
package unnamed

import androidx.work.Data
import androidx.work.workDataOf
import java.io.File
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray as KJsonArray
import kotlinx.serialization.json.JsonObject as KJsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/** A replay of a printer that is already running: the request ends without touching the data. */
class ReplayBusyException(message: String) : IllegalStateException(message)

/** The replay result as the worker's output data (the keys the replay screen reads). */
object ReplayDataMapper {
    /**
     * One key per ImportResult field under the same name; cappedBy is null when the window kept
     * its requested end.
     */
    @JvmStatic
    fun toData(r: ImportResult): Data = workDataOf(
        "printerId" to r.printerId,
        "from" to r.from,
        "to" to r.to,
        "cappedBy" to r.cappedBy,
        "files" to r.files,
        "messages" to r.messages,
        "durationMs" to r.durationMs,
        "jobsMatched" to r.jobsMatched,
        "jobsInserted" to r.jobsInserted,
        "jobsDeleted" to r.jobsDeleted,
        "jobsKept" to r.jobsKept,
        "samplesDeleted" to r.samplesDeleted,
        "samplesInserted" to r.samplesInserted,
        "eventsDeleted" to r.eventsDeleted,
        "eventsInserted" to r.eventsInserted,
        "amsReadingsDeleted" to r.amsReadingsDeleted,
        "amsReadingsInserted" to r.amsReadingsInserted,
        "rebooked" to r.rebooked,
    )
}

/**
 * The replay of one printer's raw archive over from..to: the samples, AMS readings and the replayed event types
 * (ReplayService.EVENT_TYPES) of the window are deleted, the archived inbound messages are fed through a fresh
 * PrinterStateTracker writing to the database, and the jobs it writes are matched with the jobs already stored.
 * A matched job keeps the stored row (with its note, 3MF link and usage); a stored job without a replayed
 * counterpart is deleted unless it has a note, a 3MF link or spool usage. The window ends before a running print
 * (open job) and at now, so live capture is not touched.
 */
class ReplayEngine(private val service: ReplayService) {

    fun run(printerId: Long, from: Long, to: Long, progress: (Long) -> Unit): ImportResult {
        // add answers false when the id is already present, so two replays of one printer never
        // overlap, while different printers may run side by side.
        if (!running.add(printerId)) {
            throw ReplayBusyException("Replay für Drucker $printerId läuft schon")
        }
        try {
            return replay(printerId, from, to, progress)
        } finally {
            running.remove(printerId)
        }
    }

    private fun replay(printerId: Long, from: Long, to: Long, progress: (Long) -> Unit): ImportResult {
        // This one clock reading serves both as the now cap and as the start of durationMs.
        val startedAt = service.clock()
        val printer = service.printers().firstOrNull { it.id == printerId }
            ?: throw IllegalArgumentException("Drucker $printerId fehlt")
        val serial = printer.serial ?: throw IllegalArgumentException("Drucker $printerId hat keine Seriennummer")
        val result = ImportResult(printerId, from, to)
        val repository = TelemetryRepository(service.database)

        var end = to
        var cappedBy: String? = null
        // For example, to = 10,000 with an open job from 7,000 gives end 6,999, capped by
        // open_job. With no open job and now at 8,000, the end becomes 8,000, capped by now.
        val open = repository.getChunk(printerId)
        if (open != null && open.startedAt <= end) {
            end = open.startedAt - 1
            cappedBy = "open_job"
        } else if (end > startedAt) {
            end = startedAt
            cappedBy = "now"
        }
        result.from = from
        result.to = end
        result.cappedBy = cappedBy
        // An open job that started before from leaves end below from, so the result comes back
        // with nothing deleted or read.
        if (end < from) {
            result.durationMs = service.clock() - startedAt
            return result
        }

        val firstDay = day(from)
        val lastDay = day(end)
        // Files are chosen by the UTC day in their ISO-date names, inclusive at both ends; a name
        // that does not parse is skipped.
        val files = service.rawFiles(serial).filter {
            val date = runCatching { LocalDate.parse(it.name.removeSuffix(".ndjson.gz")) }.getOrNull()
            date != null && !date.isBefore(firstDay) && !date.isAfter(lastDay)
        }

        // Both values are read before anything is written. oldJobs are the jobs to reconcile, and
        // every job the replay inserts will have an id above maxJobId.
        val oldJobs = query(PrinterDataQuery(printerId, from, end, 3.toByte())) as List<*>
        val maxJobId = longQuery("SELECT COALESCE(MAX(id), 0) FROM jobs")
        // The three deletions run in one transaction. The events parameters are printerId, from,
        // end and then one per replayed type, matching the generated placeholders. Jobs are left
        // for reconcileJobs.
        perform { c ->
            result.samplesDeleted = (PrinterDataQuery(printerId, from, end, 1.toByte()).invoke(c) as Number).toInt()
            result.amsReadingsDeleted = (PrinterDataQuery(printerId, from, end, 2.toByte()).invoke(c) as Number).toInt()
            result.eventsDeleted = c.database.delete("events",
                "printer_id = ? AND ts BETWEEN ? AND ? AND type IN (${ReplayService.EVENT_TYPES.joinToString(",") { "?" }})",
                arrayOf(printerId.toString(), from.toString(), end.toString()) + ReplayService.EVENT_TYPES.toTypedArray())
        }

        val store = ReplayStore(repository, result)
        // The sample intervals come from the printer's settings in seconds, defaulting to 10 while
        // printing and 60 while idle, and are passed on in milliseconds.
        val tracker = PrinterStateTracker(printerId, store, service.apiClient, PrinterRepository.modelOf(printer),
            IntervalProvider(4, (printer.samplePrintingS ?: 10) * 1000L, (printer.sampleIdleS ?: 60) * 1000L), service.materials, null, 0x80)
        for (file in files) {
            result.files++
            readFile(file, from, end) { message ->
                if (tracker.connectionState != ConnectionState.CONNECTED) {
                    // The fresh tracker is marked connected at the first message's time.
                    // ReplayStore ignores link-state writes, so the live state stays.
                    tracker.setConnectionState(ConnectionState.CONNECTED, "replay", message.timestamp)
                }
                tracker.onMessage(message)
                // Periodic work is given the archive time, not the wall clock.
                tracker.periodicUpdate(message.timestamp)
                result.messages++
                if (result.messages % 500L == 0L) {
                    // Pending writes are flushed and progress reported every 500 messages, so
                    // 1,234 messages report 500, then 1,000, then 1,234 below.
                    repository.flush()
                    progress(result.messages)
                }
            }
        }
        // This last flush must come before reconcileJobs, which finds the replayed jobs by
        // querying the table.
        repository.flush()
        progress(result.messages)

        perform { c -> reconcileJobs(c, printerId, oldJobs.filterIsInstance<PrintJob>(), maxJobId, result) }
        // The window was emptied first, so these counts are the rows the replay wrote. The events
        // filter inlines the type names as quoted literals.
        result.samplesInserted = countInWindow("samples", printerId, from, end, "")
        result.amsReadingsInserted = countInWindow("ams_readings", printerId, from, end, "")
        result.eventsInserted = countInWindow("events", printerId, from, end,
            " AND type IN (${ReplayService.EVENT_TYPES.joinToString(",") { "'$it'" }})")
        result.durationMs = service.clock() - startedAt
        return result
    }

    /** Feeds the inbound messages of one archive file that lie in from..end. */
    private fun readFile(file: File, from: Long, end: Long, onMessage: (IncomingMessage) -> Unit) {
        // Every line is decoded, even outside the window, because a delta payload builds on the
        // previous inbound one; the direction and window filter applies afterwards.
        readRawArchive(file) { message ->
            if (message.direction == Direction.IN && message.timestamp in from..end) onMessage(message)
        }
    }

    /** Matches the replayed jobs (ids above maxJobId) with the stored ones and counts the outcome. */
    private fun reconcileJobs(c: DatabaseConnection, printerId: Long, oldJobs: List<PrintJob>, maxJobId: Long,
            result: ImportResult) {
        val db = c.database
        val newJobs = ArrayList<LongArray>()
        val keys = HashMap<Long, String?>()
        // Replayed jobs are those with ids above maxJobId that started by the window's end. The
        // third column is 1 while ended_at is NULL.
        db.rawQuery("SELECT id, started_at, ended_at IS NULL, task_key FROM jobs WHERE printer_id = ? AND id > ? AND started_at <= ? ORDER BY id",
            arrayOf(printerId.toString(), maxJobId.toString(), result.to.toString())).use { cur ->
            while (cur.moveToNext()) {
                newJobs.add(longArrayOf(cur.getLong(0), cur.getLong(1), cur.getLong(2)))
                keys[cur.getLong(0)] = if (cur.isNull(3)) null else cur.getString(3)
            }
        }
        val matched = HashSet<Long>()
        for (job in newJobs) {
            val id = job[0]
            val key = keys[id]
            // A stored job matches on an equal task key or a start within 60 s; starts of 100,000
            // and 145,000 differ by 45,000 and match. Each stored job matches at most once.
            // Failing that, the newest job with an id up to maxJobId and the same task key is
            // taken.
            val match = oldJobs.firstOrNull {
                it.id !in matched && ((key != null && key == it.taskKey) || Math.abs(it.startedAt - job[1]) <= 60_000L)
            }?.id ?: key?.let { taskKey ->
                db.rawQuery("SELECT id FROM jobs WHERE printer_id = ? AND id <= ? AND task_key = ? ORDER BY id DESC LIMIT 1",
                    arrayOf(printerId.toString(), maxJobId.toString(), taskKey)).use { if (it.moveToFirst()) it.getLong(0) else null }
            }
            // The stored row survives and takes over the replayed job's rows, and the replayed
            // duplicate is deleted.
            if (match != null) {
                matched.add(match)
                relink(db, id, match, result)
                db.delete("jobs", "id = ?", arrayOf(id.toString()))
                result.jobsMatched++
            } else if (job[2] != 0L) {
                // Still running at the window's end: the replay cannot complete it.
                relink(db, id, null, result)
                db.delete("jobs", "id = ?", arrayOf(id.toString()))
            } else {
                // An ended replayed job with no stored counterpart stays as a new row.
                result.jobsInserted++
            }
        }
        // Unmatched stored jobs are kept when a note, a model file or spool usage hangs on them.
        // Otherwise every job_id pointing at them is cleared before the row is deleted.
        for (old in oldJobs) {
            if (old.id in matched) continue
            val usage = longQuery(db, "SELECT COUNT(*) FROM spool_usage WHERE job_id = ?", old.id.toString())
            if (old.note != null || old.modelFileId != null || usage > 0) {
                result.jobsKept++
            } else {
                for (table in JOB_TABLES) {
                    db.execSQL("UPDATE $table SET job_id = NULL WHERE job_id = ?", arrayOf<Any>(old.id))
                }
                db.delete("jobs", "id = ?", arrayOf(old.id.toString()))
                result.jobsDeleted++
            }
        }
    }

    /**
     * Points the rows of replayed job [from] at job [to] (or at none). Replayed spool usage is booked onto the
     * kept job only when that has none of its own; otherwise it is dropped as a repeat.
     */
    private fun relink(db: android.database.sqlite.SQLiteDatabase, from: Long, to: Long?, result: ImportResult) {
        // Rows in samples, events and snapshots follow the job, or lose their job when to is null.
        for (table in listOf("samples", "events", "snapshots")) {
            db.execSQL("UPDATE $table SET job_id = ? WHERE job_id = ?", arrayOf<Any?>(to, from))
        }
        // With no target job the count defaults to 1, so the replayed usage is deleted rather than
        // left without a job.
        val keptUsage = to?.let { longQuery(db, "SELECT COUNT(*) FROM spool_usage WHERE job_id = ?", it.toString()) } ?: 1L
        if (keptUsage > 0) {
            db.delete("spool_usage", "job_id = ?", arrayOf(from.toString()))
        } else {
            val values = android.content.ContentValues()
            values.put("job_id", to)
            // rebooked counts the moved usage rows. A kept job that has usage of its own gets
            // none, so no usage is counted twice.
            result.rebooked += db.update("spool_usage", values, "job_id = ?", arrayOf(from.toString()))
        }
    }

    /**
     * table and extra are spliced into the SQL, so they must come from constants; only the printer
     * id and the bounds are bound.
     */
    private fun countInWindow(table: String, printerId: Long, from: Long, end: Long, extra: String): Int =
        perform { c ->
            longQuery(c.database, "SELECT COUNT(*) FROM $table WHERE printer_id = ? AND ts BETWEEN ? AND ?$extra",
                printerId.toString(), from.toString(), end.toString())
        }.toInt()

    private fun longQuery(sql: String): Long = perform { c -> longQuery(c.database, sql) }

    /** Runs [block] on the database connection in one transaction. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> perform(block: (DatabaseConnection) -> T): T {
        // Wraps the typed block for the database's untyped perform call and casts the result back
        // to T.
        val fn: (Any?) -> Any? = { c -> block(c as DatabaseConnection) }
        return service.database.perform(false, true, fn) as T
    }

    private fun query(query: PrinterDataQuery): Any? = service.database.perform(false, true, query)

    /** The store the replay's tracker writes to: the database, less what belongs to live capture. */
    private class ReplayStore(private val repository: TelemetryRepository, private val result: ImportResult) :
        TelemetryStore by repository {
        // Holds the ids of jobs already counted as ended, so a job saved several times after its
        // end counts once as finished or failed.
        private val ended = HashSet<Long>()

        /** Only the replayed event types are written again (connection, gap and parse events are not). */
        override fun addHandler(event: EventRecord?) {
            if (event != null && event.type in ReplayService.EVENT_TYPES) repository.addHandler(event)
        }

        /** The printer's last message time stays the live one. */
        override fun setWindow(printerId: Long, timestamp: Long) {}

        /** The printer's link state stays the live one. */
        override fun writeRecord(printerId: Long, state: String?, timestamp: Long) {}

        /** Model and firmware stay the live ones. */
        override fun recordEvent(printerId: Long, modelCode: String?, family: String?, firmwareJson: String?) {}

        /** Snapshots are not replayed. */
        override fun setTrailers(snapshot: SnapshotRecord?) {}

        /** The replay starts without an open job. */
        override fun getChunk(printerId: Long): SessionInfo? = null

        // Each job insert counts one started job; the repository still does the insert.
        override fun getSize(job: SessionInfo): Long {
            result.jobsStarted++
            return repository.getSize(job)
        }

        override fun setLimit(job: SessionInfo) {
            if (job.endedAt != null && ended.add(job.id)) {
                // Only the result "finished" counts as finished; any other result of an ended job
                // counts as failed.
                if (job.result == "finished") result.jobsFinished++ else result.jobsFailed++
            }
            repository.setLimit(job)
        }

        // The tracker calls the store under its own names too; these go through the filters above rather than
        // straight to the repository.
        override fun record(event: EventRecord?) = addHandler(event)

        override fun recordConnection(printerId: Long, state: String?, timestamp: Long) =
            writeRecord(printerId, state, timestamp)

        override fun recordHeartbeat(printerId: Long, timestamp: Long) = setWindow(printerId, timestamp)

        override fun saveFirmware(printerId: Long, modelCode: String?, family: String?, firmwareJson: String?) =
            recordEvent(printerId, modelCode, family, firmwareJson)

        override fun saveSnapshotRecord(snapshot: SnapshotRecord?) = setTrailers(snapshot)

        // Converts the job and routes it through getSize or setLimit, so the counters see inserts
        // and saves under either name.
        override fun insertJob(job: PrintJob): Long = getSize(TelemetryBackend.toSession(job))

        override fun save(job: PrintJob) = setLimit(TelemetryBackend.toSession(job))

        // Like getChunk, this offers no stored job to the replay's tracker.
        override fun findLatestReport(printerId: Long): PrintJob? = null
    }

    /**
     * running is one concurrent set shared by all engines in the process, so the busy check holds
     * across instances.
     */
    companion object {
        /** The printers with a replay running in this process. */
        private val running: MutableSet<Long> = ConcurrentHashMap.newKeySet()

        /** The tables whose rows name a job. */
        private val JOB_TABLES = listOf("samples", "events", "snapshots", "spool_usage")

        private fun day(ts: Long): LocalDate = Instant.ofEpochMilli(ts).atZone(ZoneOffset.UTC).toLocalDate()

        /**
         * Answers 0 when the query returns no row.
         */
        private fun longQuery(db: android.database.sqlite.SQLiteDatabase, sql: String, vararg args: String): Long =
            db.rawQuery(sql, args).use { if (it.moveToFirst()) it.getLong(0) else 0L }
    }
}

/**
 * Reads one raw archive file (files/raw/<serial>/<day>.ndjson.gz) in order, rebuilding inbound payloads stored as
 * token deltas against the previous inbound payload (CompressedEventLog's format). Unreadable lines are skipped; the
 * current day's file is still being written, so a cut-off end ends the read.
 */
fun readRawArchive(file: File, onMessage: (IncomingMessage) -> Unit) {
    // previous holds the tokens of the last inbound payload. While it is null, a delta line has no
    // base and is skipped.
    var previous: ArrayList<String>? = null
    try {
        GZIPInputStream(file.inputStream()).bufferedReader(Charsets.UTF_8).use { reader ->
            while (true) {
                val line = reader.readLine() ?: break
                // A line that is not a JSON object, or that lacks a numeric ts, is skipped and
                // leaves previous unchanged.
                val obj = runCatching { Json.parseToJsonElement(line) as KJsonObject }.getOrNull() ?: continue
                val ts = runCatching { obj["ts"]?.jsonPrimitive?.long }.getOrNull() ?: continue
                val inbound = obj["dir"]?.jsonPrimitive?.content == "in"
                val topic = obj["topic"]?.jsonPrimitive?.content ?: ""
                // A full payload wins. Otherwise the delta is applied to previous, and with
                // neither the line is skipped.
                val payload = (obj["payload"] as? JsonPrimitive)?.content
                    ?: (obj["delta"] as? KJsonArray)?.let { delta ->
                        previous?.let { DeltaCodec.applyDelta(it, rawDelta(delta)) }
                    }
                    ?: continue
                // Outbound payloads never become the base.
                if (inbound) {
                    // The next delta is taken against this payload.
                    previous = rawTokens(payload)
                }
                onMessage(IncomingMessage(ts, if (inbound) Direction.IN else Direction.OUT, topic, payload))
            }
        }
    } catch (_: IOException) {
        // A cut-off gzip stream: what was read stands.
    }
}

/** The payload split after each comma, as the archive writer splits it. */
private fun rawTokens(payload: String): ArrayList<String> {
    // length / 12 only sets the list's starting capacity.
    val out = ArrayList<String>(payload.length / 12)
    var start = 0
    // Each token keeps its trailing comma: "a,b,c" gives "a,", "b," and "c". A trailing comma
    // leaves no empty token, and an empty payload gives an empty list.
    for (i in payload.indices) {
        if (payload[i] == ',') {
            out.add(payload.substring(start, i + 1))
            start = i + 1
        }
    }
    if (start < payload.length) out.add(payload.substring(start))
    return out
}

/** The archived delta as the codec's ops: strings insert, numbers copy or skip. */
private fun rawDelta(delta: KJsonArray): JsonArray = JsonArray(delta.map {
    // Each element maps by kind: a JSON string becomes a string op, and any other primitive is
    // read as a long.
    val p = it.jsonPrimitive
    if (p.isString) JsonValues.ofString(p.content) else JsonValues.ofLong(p.content.toLong())
})
