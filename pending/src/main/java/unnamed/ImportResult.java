package unnamed;

/**
 * A triple: a model import's result (file id, model id, whether it existed) or a group of rows
 * with a key and a sum. max and min read the first and second part.
 */
public final class ImportResult {

    public final Object key, rows, grams;
    public final Object name, max, min;
    public final long fileId, modelId;
    public final boolean existed;

    public ImportResult(Object key, Object rows, Object grams) {
        this(key, rows, grams, 0L, 0L, false);
    }

    public ImportResult(long fileId, long modelId, boolean existed) {
        this(Long.valueOf(fileId), Long.valueOf(modelId), Boolean.valueOf(existed), fileId, modelId, existed);
    }

    private ImportResult(Object key, Object rows, Object grams, long fileId, long modelId, boolean existed) {
        this.key = key;
        this.rows = rows;
        this.grams = grams;
        this.name = key;
        this.max = key;
        this.min = rows;
        this.fileId = fileId;
        this.modelId = modelId;
        this.existed = existed;
    }
}
