/*
 * Value object with field-by-field equality: equals and hashCode read the same six fields, so
 * equal results hash alike and work as set members or map keys.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The outcome of one 3MF import: the file and model ids, the content hash, whether the content
 * was already in the archive, whether a new model was created, and the job ids now linked to the file.
 */
public final class ModelImportResult {
    public final long id;
    public final long modelId;
    public final String sha256;
    public final boolean alreadyArchived;
    public final boolean createdModel;
    public final List linkedJobIds;

    public ModelImportResult(long id, long modelId, String sha256, boolean alreadyArchived, boolean createdModel, List linkedJobIds) {
        this.id = id;
        this.modelId = modelId;
        this.sha256 = sha256;
        this.alreadyArchived = alreadyArchived;
        this.createdModel = createdModel;
        this.linkedJobIds = linkedJobIds;
    }

    @Override
    public boolean equals(Object other) {
        // null and objects of other types compare unequal.
        if (!(other instanceof ModelImportResult)) {
            return false;
        }
        ModelImportResult o = (ModelImportResult) other;
        // Objects.equals allows a null hash. The job id lists match only with the same ids in the
        // same order, so [1, 2] and [2, 1] differ.
        return id == o.id && modelId == o.modelId && alreadyArchived == o.alreadyArchived && createdModel == o.createdModel
                && Objects.equals(sha256, o.sha256) && Objects.equals(linkedJobIds, o.linkedJobIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, modelId, sha256, alreadyArchived, createdModel, linkedJobIds);
    }
}
