/*
 * Records a plate's GLB conversion failure: it keeps the error and the time in the plate's extra
 * metadata and sets the GLB state to failed, in one update on the import context's database.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Kind 6 marks a plate's GLB as failed and keeps the error's type and message in the plate's
 * extra JSON, so the plate is not picked up again.
 */
public final class qe implements Callback2 {
    public final PlateEntity plate;
    public final ThreeMfImporter importer;
    public final Throwable error;
    public final byte kind;

    public qe(PlateEntity plate, ThreeMfImporter importer, Throwable error, byte kind) {
        this.plate = plate;
        this.importer = importer;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        // Starts from the existing metadata so other keys survive; the two glb keys overwrite any
        // earlier values.
        Map extra = new LinkedHashMap(ThreeMfImporter.parseMetadata(plate.extraJson));
        String message = error.getMessage();
        // Simple class name plus message, as in IOException: disk full, or just IOException when
        // the message is null.
        extra.put("glbError", JsonValues.ofString(error.getClass().getSimpleName() + (message == null ? "" : ": " + message)));
        // The failure time comes from the importer's clock, the same source the ready path uses.
        extra.put("glbFailedAt", JsonValues.ofLong(((Number) importer.clock.get()).longValue()));
        String extraJson = new q02(extra).toString();
        return p8.write(context, connection -> {
            QueryStatement statement = ((DatabaseConnection) connection).prepare(
                    "UPDATE plates SET glb_state = ?, extra_json = ? WHERE model_file_id = ? AND `index` = ?");
            try {
                statement.bindText(1, "failed");
                statement.bindText(2, extraJson);
                statement.bindLong(3, plate.modelFileId);
                statement.bindLong(4, plate.index);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }
}
