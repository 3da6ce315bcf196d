/*
 * Records a finished GLB for one plate. It works out the GLB's stored path from the model file's
 * path, adds the mesh counts and elapsed time to the plate's extra metadata, and writes path,
 * state and metadata in one update on the import context's database. All values are computed
 * before the write block runs, so the block only binds and steps.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Marks a plate's GLB as ready: stores its path (beside the model file's source, relative to the
 * storage folder) and adds the mesh counts and the time taken to the plate's extra JSON.
 */
public final class hr2 implements Callback2 {
    public final PlateEntity plate;
    public final wp3 geometry;
    public final ThreeMfImporter importer;
    public final ModelFileEntity file;
    public final File glbFile;
    public final long startedAt;

    public hr2(PlateEntity plate, wp3 geometry, ThreeMfImporter importer, ModelFileEntity file, File glbFile, long startedAt) {
        this.plate = plate;
        this.geometry = geometry;
        this.importer = importer;
        this.file = file;
        this.glbFile = glbFile;
        this.startedAt = startedAt;
    }

    @Override
    public Object invoke(Object context) {
        String sourcePath = file.path;
        int slash = sourcePath.lastIndexOf('/');
        // Keeps the source's folder part and swaps in the GLB's name: models/a/b.3mf with
        // plate1.glb gives models/a/plate1.glb, and a path with no slash gives just plate1.glb.
        String glbPath = (slash < 0 ? "" : sourcePath.substring(0, slash + 1)) + glbFile.getName();
        // Elapsed time uses the importer's clock: startedAt 1000 and now 3500 store glbMs 2500.
        long now = ((Number) importer.clock.get()).longValue();
        // Copies the parsed metadata into an insertion-ordered map, so existing keys keep their
        // order and the four glb keys overwrite any earlier values.
        Map extra = new LinkedHashMap(ThreeMfImporter.parseMetadata(plate.extraJson));
        extra.put("glbMeshes", JsonValues.ofLong(geometry.meshes));
        extra.put("glbVertices", JsonValues.ofLong(geometry.vertices));
        extra.put("glbTriangles", JsonValues.ofLong(geometry.triangles));
        extra.put("glbMs", JsonValues.ofLong(now - startedAt));
        String extraJson = new q02(extra).toString();
        return p8.write(context, connection -> {
            QueryStatement statement = ((DatabaseConnection) connection).prepare(
                    "UPDATE plates SET glb_path = ?, glb_state = ?, extra_json = ? WHERE model_file_id = ? AND `index` = ?");
            try {
                statement.bindText(1, glbPath);
                statement.bindText(2, "ready");
                statement.bindText(3, extraJson);
                statement.bindLong(4, plate.modelFileId);
                statement.bindLong(5, plate.index);
                statement.step();
            } finally {
                // Closed in finally, so the statement is released even when step throws.
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }
}
