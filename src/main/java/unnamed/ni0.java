/*
 * Writes one metadata record when an import finds its content already stored, pointing at the
 * existing file and model rather than new ones.
 */
package unnamed;

import java.util.List;

/**
 * Kind 5 records that already archived content arrived again: a model_imported event for the
 * first linked job, naming the existing file and model, the source and duplicate=true.
 */
public final class ni0 implements Callback2 {
    public final ThreeMfImporter importer;
    public final List linkedIds;
    public final ModelFileEntity existing;
    public final String source;
    public final byte kind;

    public ni0(ThreeMfImporter importer, List linkedIds, ModelFileEntity existing, String source, byte kind) {
        this.importer = importer;
        this.linkedIds = linkedIds;
        this.existing = existing;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        // Null when linkedIds is empty; only the first id is used, even when several jobs are
        // linked.
        Long jobId = (Long) CollectionSorter.firstOrNull(linkedIds);
        // The duplicate flag is always true here, which marks the record as a repeat of stored
        // content.
        JsonField[] fields = {new JsonField("fileId", existing.id), new JsonField("modelId", existing.modelId),
                new JsonField("source", source), new JsonField("duplicate", Boolean.TRUE)};
        ((ImportContext) context).insertMetadata(importer.buildMetadataRecord("model_imported", jobId, fields, null));
        return kotlin.Unit.INSTANCE;
    }
}
