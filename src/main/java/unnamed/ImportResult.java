/*
 * Holds one of three kinds of result in one type, each passing its own three parts to ed5. A model
 * import gives the file id, the model id and whether the model existed, both boxed and as plain
 * fields. A model file row gives a name, an import time and a file id. A printer history import
 * gives mutable counters and ranges that start at zero or null and are filled in as the import
 * runs. Which fields mean something depends on the constructor used.
 */
package unnamed;

/**
 * A triple (so also the renamed Triple the importer reads): a model import's result (file id, model id, whether it existed) or a group of rows
 * with a key and a sum. max and min read the first and second part.
 */
public class ImportResult extends ed5 {

    public final Object key, rows, grams;
    public final Object name, max, min;
    public final long fileId, modelId;
    public final boolean existed;

    public ImportResult(Object key, Object rows, Object grams) {
        this(key, rows, grams, 0L, 0L, false);
    }

    public ImportResult(long fileId, long modelId, boolean existed) {
        // The three parts are the boxed forms of the same values that also go into fileId, modelId
        // and existed. For example, (7, 3, true) stores key=7, rows=3 and grams=true.
        this(Long.valueOf(fileId), Long.valueOf(modelId), Boolean.valueOf(existed), fileId, modelId, existed);
    }

    private ImportResult(Object key, Object rows, Object grams, long fileId, long modelId, boolean existed) {
        super(key, rows, grams);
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

    /** A model file row of the model index (ModelFileRow): its name and id; the list picks by import time, then id. */
    protected ImportResult(String name, long fileId, long modelId, long importedAt) {
        // The parts here are in a different order: rows is importedAt and grams is fileId. So max
        // reads the import time and min reads the file id, not key and rows as in the other
        // constructors.
        super(name, importedAt, fileId);
        this.key = name;
        this.rows = importedAt;
        this.grams = fileId;
        this.name = name;
        this.max = importedAt;
        this.min = fileId;
        this.fileId = fileId;
        this.modelId = modelId;
        this.existed = false;
    }

    // The result of a printer history import (a PrinterJob): the range asked for and the range
    // read, what capped it, and the rows matched, inserted, deleted and kept per table.
    public long printerId;
    /**
     * These fields stay mutable and public so the history import can fill them in step by step
     * after construction.
     */
    public Long requestedFrom, requestedTo, from, to;
    public String cappedBy;
    public int files;
    public long messages, durationMs;
    public int jobsMatched, jobsInserted, jobsDeleted, jobsKept;
    public int samplesDeleted, samplesInserted, eventsDeleted, eventsInserted;
    public int amsReadingsDeleted, amsReadingsInserted, rebooked;
    /** Jobs the replay saw start, end finished, and end otherwise (failed or cancelled). */
    public int jobsStarted, jobsFinished, jobsFailed;

    /** The samples written (samplesInserted, the worker's name). */
    public int getSamples() {
        return samplesInserted;
    }

    /** A history import result for one printer; the counts start at zero. */
    public ImportResult(long printerId, Long requestedFrom, Long requestedTo) {
        // The three parts are null and the ids are 0 here; only printerId and the requested range
        // are set.
        this(null, null, null, 0L, 0L, false);
        this.printerId = printerId;
        this.requestedFrom = requestedFrom;
        this.requestedTo = requestedTo;
    }
}
