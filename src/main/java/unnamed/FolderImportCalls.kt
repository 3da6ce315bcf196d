package unnamed

import java.io.File

/** A failed FTPS transfer: the FTP reply with an unexpected code. */
typealias FtpsException = FtpReplyException

/** The reply that failed the transfer. */
val FtpReplyException.status: FloatList get() = reply

/** The FTP reply code (e.g. 550). */
val FloatList.code: Int get() = first

/** The job's imported model file id, or null while no 3MF is archived for it. */
val PrintJob.archiveEntry: Long? get() = modelFileId

/** The 3MF files in the import folder (listThreeMfFiles). */
fun Wrapper.list(): List<Any?> = listThreeMfFiles() as List<Any?>

/** Downloads the job's project file from the printer into [target]; its original name, or null when none was found. */
fun PrinterFileDownloader.downloadFile(printer: PrinterInfo, job: PrintJob, target: File): String? =
    downloadProjectFile(printer, job, target)

