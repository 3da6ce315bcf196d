/*
 * Passes name, id, model id and import time to ImportResult, and keeps id and importedAt as its
 * own fields too; modelId is only passed up.
 */
package unnamed;

/** One imported model file in the model index (the model list reads it as an ImportResult): its id, its model, when it was imported and its searchable name. */
public final class ModelFileRow extends ImportResult {
    public final long id;
    public final long importedAt;

    /** name: project name and original file name, joined by a space. */
    public ModelFileRow(long id, long modelId, long importedAt, String name) {
        super(name, id, modelId, importedAt);
        this.id = id;
        this.importedAt = importedAt;
    }
}
