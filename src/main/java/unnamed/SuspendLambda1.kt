/*
 * One background read serving several routes, chosen by kind. The file and plate kinds first check
 * that the file belongs to the model in the path, and the printer kind looks the printer up by id.
 * Every kind fails through NotFound instead of returning null, so callers only ever receive rows
 * that exist.
 */
package unnamed

import io.ktor.server.application.ApplicationCall
import io.ktor.server.routing.RoutingContext

/**
 * The database read of a model or printer route, run in the background: kind 1 is the model file
 * of /models/{id}/files/{fileId}, kinds 2 and 3 that file's plate {n}, kind 4 the printer {id}.
 * A missing row is a 404.
 */
class SuspendLambda1(
    private val server: DatabaseHolder,
    private val scope: RoutingContext,
    private val kind: Byte,
) : ValueProvider {
    override fun get(): Any? {
        val call = scope.call
        return when (kind.toInt()) {
            1 -> modelFile(call)
            2, 3 -> plate(call)
            4 -> {
                val id = RouteBuilder.CallHandler.pathId(call, "id")
                // The printer DAO is called directly, outside the perform wrapper that the file
                // reads use.
                server.database.printerDao().findById(id) ?: LogTag.NotFound.fail("Drucker $id fehlt")
            }
            else -> throw IllegalArgumentException("SuspendLambda1: Art $kind")
        }
    }

    /** The file, which must belong to the model in the path. */
    private fun modelFile(call: ApplicationCall): ModelFileEntity {
        val modelId = RouteBuilder.CallHandler.pathId(call, "id")
        val fileId = RouteBuilder.CallHandler.pathId(call, "fileId")
        // The row is found by the file id alone, so the model id from the path is checked
        // afterwards.
        val file = server.database.perform(true, false) { c -> SpoolDbQuery(fileId, 0.toByte()).invoke(c) } as ModelFileEntity?
        if (file == null || file.modelId != modelId) {
            // A file of another model fails like a missing one, e.g. /models/5/files/9 where file
            // 9 belongs to model 6.
            LogTag.NotFound.fail("Datei $fileId fehlt")
        }
        return file
    }

    private fun plate(call: ApplicationCall): PlateEntity {
        val file = modelFile(call)
        // n is narrowed to Int and matched against each plate's stored index, not its position in
        // the list.
        val n = RouteBuilder.CallHandler.pathId(call, "n").toInt()
        @Suppress("UNCHECKED_CAST")
        val plates = server.database.perform(true, false) { c -> SpoolDbQuery(file.id, 1.toByte()).invoke(c) } as List<PlateEntity>
        // Kinds 2 and 3 share this lookup and get the same plate entity.
        return plates.firstOrNull { it.index == n } ?: LogTag.NotFound.fail("Plate $n fehlt")
    }
}
