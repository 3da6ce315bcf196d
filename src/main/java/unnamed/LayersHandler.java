/*
 * Resolves the model file, reads the plate's filament JSON and hands both to PlateJsonExporter,
 * which returns a gzipped JSON file. The handler sends those bytes unchanged.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * GET /api/models/{id}/files/{fileId}/plates/{n}/layers: the plate's per-layer polylines from its
 * G-code, thinned to maxPoints (100..200000, 20000) and cached gzipped in the cache folder.
 */
public final class LayersHandler extends RouteBuilder.CallHandler {
    public final DatabaseHolder holder;

    public LayersHandler(DatabaseHolder holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) throws Exception {
        long modelId = pathId(call, "id");
        long fileId = pathId(call, "fileId");
        int plate = (int) pathId(call, "n");
        // 20000 is used when maxPoints is absent.
        int maxPoints = query(call).getIntValue("maxPoints", 20000, new AllowedRange(100, 200000));
        // A result of 0 is answered with an IllegalArgumentException naming the allowed range.
        if (maxPoints == 0) {
            throw new IllegalArgumentException("maxPoints: erlaubt 100\u2013200000");
        }
        ModelFileEntity file = holder.importer.findFileById(fileId);
        // A file that belongs to another model gets the same 404 as a missing file, so a file id
        // cannot be read under the wrong model.
        if (file == null || file.modelId != modelId) {
            LinkedHashMap<String, Object> body = new LinkedHashMap<>();
            body.put("error", "Datei " + fileId + " fehlt");
            return RouteBuilder.Reply.json(404, body);
        }
        List<Map<String, Object>> plates = rows(holder.database,
                "SELECT filaments_json FROM plates WHERE model_file_id = ? AND `index` = ?", fileId, plate);
        // A missing plate row, or a null filaments_json, falls back to an empty JSON array.
        String filaments = plates.isEmpty() ? null : (String) plates.get(0).get("filaments_json");
        File source = holder.importer.resolveFile(file.path);
        File json = PlateJsonExporter.getOrCreateLayerJson(source, file.importedAt, plate,
                filaments == null ? "[]" : filaments, holder.cacheDir, maxPoints);
        RouteBuilder.Reply reply = new RouteBuilder.Reply();
        // The whole file is read into memory. The bytes are already gzip-compressed, which is what
        // the Content-Encoding header declares.
        reply.bytes = Files.readAllBytes(json.toPath());
        reply.header("Content-Encoding", "gzip");
        // Clients may keep the answer in a private cache for 86400 seconds, one day.
        return reply.header("Cache-Control", "private, max-age=86400");
    }
}
