package unnamed;

/** One imported model file in the model index: its id, its model, when it was imported and its searchable name. */
public final class ModelFileRow {
    public final long id;
    public final long modelId;
    public final long importedAt;
    /** Project name and original file name, joined by a space. */
    public final String name;

    public ModelFileRow(long id, long modelId, long importedAt, String name) {
        this.id = id;
        this.modelId = modelId;
        this.importedAt = importedAt;
        this.name = name;
    }
}
