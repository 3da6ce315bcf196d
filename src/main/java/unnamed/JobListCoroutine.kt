/*
 * Serves a filtered, paged job list as JSON. Query parameters become SQL conditions in `where`,
 * with their bound values in `args` in the same order. Both lists are shared by the count query
 * and the row query, so `total` counts every job that passes the filters. `limit` and `offset` go
 * to both queries. After that, the plate files for the returned rows are loaded. Each job's JSON
 * is then merged with its grams value and a thumbnail path.
 */
package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import unnamed.JobResponseBuilder.placeholders
import unnamed.JobResponseBuilder.statusNames

class JobListCoroutine(private val database: DatabaseHolder) {
    suspend operator fun invoke(scope: CallScope) {
        val call = scope.call
        val request = parseQuery(call)
        val where = mutableListOf<String>()
        val args = mutableListOf<Any?>()

        // Each condition adds exactly as many values to `args` as it has `?` placeholders, so a
        // clause and its values must always be appended together.
        request.getPrinterIds().takeIf { it.isNotEmpty() }?.let { ids ->
            where += "j.printer_id IN ${placeholders(ids.size)}"
            args.addAll(ids)
        }
        request.getLongValue("modelId")?.let {
            where += "f.model_id = ?"
            args += it
        }
        request.getTimestamp("from")?.let {
            where += "j.started_at >= ?"
            args += it
        }
        request.getTimestamp("to")?.let {
            where += "j.started_at <= ?"
            args += it
        }
        request.getCommaSeparatedValues("result").takeIf { it.isNotEmpty() }?.let { results ->
            for (result in results) {
                if (result !in statusNames) {
                    // Every value is checked against `statusNames` before any clause is built, and
                    // an unknown one is passed to `abortRequest` with 400.
                    abortRequest(HttpStatusCode.BadRequest, "result: erlaubt ${statusNames.joinToString()}")
                }
            }
            // Removes a single "open" entry; "open" is matched by a missing end time instead.
            val explicit = results - "open"
            // For example, `result=done,open` gives `explicit=[done]` and the clause `(j.result IN
            // … OR j.ended_at IS NULL)`. `result=open` alone gives `(j.ended_at IS NULL)` and
            // binds no values.
            val resultClause = if (explicit.isEmpty()) null else "j.result IN ${placeholders(explicit.size)}"
            where += listOfNotNull(resultClause, "j.ended_at IS NULL".takeIf { "open" in results })
                .joinToString(" OR ", "(", ")")
            args.addAll(explicit)
        }

        val limit = request.getIntValue("limit", 50, 1..500)
        val offset = request.getIntValue("offset", 0, 0..Int.MAX_VALUE)
        // Without filters the suffix ends after the join and has no WHERE.
        val suffix = "FROM jobs j LEFT JOIN model_files f ON f.id = j.model_file_id " +
            if (where.isEmpty()) "" else "WHERE ${where.joinToString(" AND ")}"
        val (count, rows) = dbQuery {
            database.countJobs(suffix, args, limit, offset) to database.selectJobs(suffix, args, limit, offset)
        }
        val total = count.toLong()
        val files = dbQuery { database.selectPlates(rows) }
        call.respond(
            jsonObjectOf(
                "total" to total,
                "limit" to limit,
                "offset" to offset,
                "jobs" to rows.map { (job, modelId, grams) ->
                    val payload = job.toPrintJobJson(modelId)
                    val plateFiles = files[job.modelFileId]
                    payload.merge(
                        jsonObjectOf(
                            "grams" to roundToTenth(grams),
                            "thumbnail" to job.modelFileId?.let { fileId ->
                                if (modelId == null) return@let null
                                // The thumbnail prefers a file for the job's own plate that has a
                                // thumbnail, then any plate with one. It is null when the job has
                                // no model file or model id.
                                val candidates = plateFiles.orEmpty()
                                (
                                    candidates.firstOrNull { f -> f.plate == job.plate && f.thumbnail != null }
                                        ?: candidates.firstOrNull { f -> f.thumbnail != null }
                                    )?.let { f -> path(f.plate, modelId, fileId) }
                            },
                        ),
                    )
                },
            ),
        )
    }
}
