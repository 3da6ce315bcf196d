/*
 * Picks one of five database queries by the variant byte and sends the result back as a
 * JsonPayload. Variants 0 and 3 run a ContextQuery with mode 0 or 6. Variant 1 feeds a mode-5
 * ContextQuery result into a FollowUpQuery. Variant 2 and the fallback variant first check request
 * parameters, and on a bad value they report through Log3.fail and return before any query runs.
 */
package unnamed

import kotlin.reflect.typeOf

/** Material queries: per request, filtered by status/material/confirmed/printers, or grouped by material (and color). */
internal class MaterialQuery(
    private val variant: Byte,
    private val repository: DatabaseHolder,
) : suspend (Context) -> Unit {
    override suspend fun invoke(context: Context) {
        when (variant) {
            0.toByte() -> {
                val call = context.call
                val result = dbQuery(ContextQuery(repository, context, 0))
                // The typeOf call is wrapped so that a failure gives a null type instead of ending
                // the handler.
                call.respond(result, ResponseType(JsonPayload::class, false, try { typeOf<JsonPayload>() } catch (e: Throwable) { null }))
            }
            1.toByte() -> replenishmentAlerts(context)
            2.toByte() -> {
                val params = newSessionRef(context.call)
                val raw = params.getCommaSeparatedValues("status").toSet()
                // The set difference keeps only the requested statuses missing from
                // VALID_STATUSES. For example, status=a,b with only a valid leaves {b}, which is
                // rejected. An absent status gives an empty set, which passes.
                val unknownStatus = raw - SpoolSupport.VALID_STATUSES
                if (unknownStatus.isNotEmpty()) {
                    Log3.fail<Unit>(FlowOwner.badRequest, "status: erlaubt " +
                        SpoolSupport.VALID_STATUSES.joinToString())
                    return
                }
                val material = params.getTrimmedValue("material")
                val status = raw
                val printerIds = params.getPrinterIds().toSet()
                // When getTrimmedValue returns null, confirmed stays null; otherwise the value is
                // read as a boolean.
                val confirmed = if (params.getTrimmedValue("confirmed") != null) params.getBooleanValue("confirmed")
                    else null
                val call = context.call
                val res = dbQuery(FilterQuery(repository, status, material, confirmed, printerIds))
                call.respond(res, ResponseType(JsonPayload::class, false, try { typeOf<JsonPayload>() } catch (e: Throwable) { null }))
            }
            3.toByte() -> {
                val call = context.call
                val res = dbQuery(ContextQuery(repository, context, 6))
                call.respond(res, ResponseType(JsonPayload::class, false, try { typeOf<JsonPayload>() } catch (e: Throwable) { null }))
            }
            else -> {
                val params = newSessionRef(context.call)
                // A missing groupBy defaults to material,color. Values are lowercased and
                // deduplicated, so "Color,MATERIAL,color" passes as {material,color}, while
                // {color} alone fails.
                val gb = params.getCommaSeparatedValues("groupBy")
                    .ifEmpty { arrayOf("material", "color").toList() }
                    .map { it.lowercase() }
                    .toSet()
                if (gb != setOf("material", "color") && gb != setOf("material")) {
                    Log3.fail<Unit>(FlowOwner.badRequest, "groupBy: material,color oder material"); return
                }
                val call = context.call
                val res = dbQuery(FilamentReportProvider(repository, gb, 1))
                call.respond(res, ResponseType(JsonPayload::class, false, try { typeOf<JsonPayload>() } catch (e: Throwable) { null }))
            }
        }
    }

    private suspend fun replenishmentAlerts(context: Context): Unit {
        // The cast throws ClassCastException if the mode-5 query result is not a SessionRef.
        val session = dbQuery(ContextQuery(repository, context, 5)) as SessionRef
        val call = context.call
        val res = dbQuery(FollowUpQuery(repository, session, 1))
        call.respond(res, ResponseType(JsonPayload::class, false, try { typeOf<JsonPayload>() } catch (e: Throwable) { null }))
    }
}
