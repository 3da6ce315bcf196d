// Stand-ins for the renamed Ktor pieces of the multipart byte-ranges writer (MultipartUploadJob.kt launchPartsUpload):
// the range type and the Content-Range header value, handed on to Ktor's own.
package unnamed

/** A byte range of the body (kotlin.ranges.LongRange, renamed: the merged LongRange the multi-range body holds). */
typealias KClassCache = LongRange

/** The Content-Range value of one part, e.g. "bytes 0-99/1000" (Ktor's contentRangeHeaderValue). */
fun contentRangeValue(range: KClassCache, fullLength: Long?, unit: String): String =
    io.ktor.http.contentRangeHeaderValue(range.start..range.endInclusive, fullLength, unit)
