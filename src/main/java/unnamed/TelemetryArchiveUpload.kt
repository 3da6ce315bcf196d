/*
 * Serves telemetry backups over HTTP in both directions. buildArchive assembles a ZIP in the
 * background and streams it as a named download. receiveUpload checks the declared size against
 * free disk space, copies the body into a part file and stages that file through BackupManifest.
 * It then answers with the manifest's fields. The part file is deleted on every path, so staging
 * has to finish reading it before the handler returns.
 */
package unnamed

import java.io.File
import java.time.Instant
import java.time.ZoneId

class TelemetryArchiveUpload(private val config: ServerConfig) {

    /** Baut das ZIP-Archiv und streamt es zum Client. */
    suspend fun buildArchive(context: RoutingContext) {
        // A single timestamp feeds the ZIP assembly, the download name and ArchiveBody, so all
        // three agree.
        val createdAt = config.nowMillis()
        val archive: File = runInBackground { ZipAssembler.buildArchive(config, createdAt) }
        val info: ArchiveSourceInfo = config.archiveInfoSource.getSource()
        val stamp = DateValues.formatter.format(
            Instant.ofEpochMilli(createdAt).atZone(ZoneId.systemDefault()))
        val downloadName = "bambu-telemetry-" + stamp + ".zip"
        val disposition = ContentDisposition.f(ContentDisposition.d, downloadName)
        context.call.response.header("Content-Disposition", disposition.toString())
        // The Content-Disposition header is set before the body starts. The body is then written
        // from the prebuilt file on Dispatchers.Default.
        context.call.runBody(dispatcher = kotlinx.coroutines.Dispatchers.Default) { ArchiveBody(archive, config, createdAt, info).writeTo(this); Unit }
    }

    /** Nimmt ein hochgeladenes Archiv entgegen; die Upload-Datei wird danach wieder gelöscht. */
    suspend fun receiveUpload(context: RoutingContext) {
        val req: ApplicationRequest = context.call.request
        val contentLength: Long? = req.header("Content-Length")?.let { IntParser.parseLong(10, it) }
        // The check keeps a reserve of 500,000,000 bytes. For example, 2,000,000,000 free bytes
        // accept a declared length of up to 1,500,000,000. A missing Content-Length header skips
        // the check.
        val freeBytes = config.freeSpaceSource().bytes
        // Negativer Wert bedeutet: freier Speicher unbekannt
        if (contentLength != null && freeBytes >= 0L && contentLength > freeBytes - 500_000_000L) {
            failWith(HttpStatusCode.G, "Zu wenig freier Speicher f\u00fcr das Archiv")
        }
        config.uploadDir.mkdirs()
        val target = File(config.uploadDir, "upload-" + config.nowMillis() + ".part")
        try {
            // config.maxBytes is passed to receiveLimited, and the stream is copied straight into
            // target.
            receiveLimited(context.call, config.maxBytes) { input -> input.copyTo(target) }
            val manifest: BackupManifest = runInBackground { BackupManifest.stage(target, config) }
            val response = jsonObjectOf(
                "staged" to true,
                "restartRequired" to true,
                "createdAt" to manifest.createdAt,
                "schemaVersion" to manifest.schemaVersion,
                "appVersion" to manifest.appVersion,
                "files" to manifest.files.size)
            // The response reports staged and restartRequired as true, along with the manifest's
            // file count.
            context.call.response.status(HttpStatusCode.m)
            context.call.respond(response)
        } finally {
            target.delete()
        }
    }

}
