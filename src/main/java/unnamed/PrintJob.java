/*
 * Holds one jobs-table row as immutable fields. copy builds a new instance with chosen fields
 * replaced and leaves the original untouched. Nullable columns use boxed types so they can hold
 * null. id, printerId, startedAt, hmsCount and startEstimated are primitives and always carry a
 * value.
 */
package unnamed;

/**
 * Immutable row of the jobs table: one print on one printer, from start to its end.
 */
public class PrintJob {
    public final long id;
    public final long printerId;
    public final Long modelFileId;
    public final Integer plateIndex;
    public final long startedAt;
    public final Long endedAt;
    public final String name;
    public final String gcodeFile;
    /** finished, failed, cancelled or unknown; null while the job runs. */
    public final String result;
    public final Long durationS;
    public final Long estDurationS;
    public final Integer totalLayers;
    public final Integer lastLayer;
    public final int hmsCount;
    public final String note;
    public final String taskKey;
    public final boolean startEstimated;
    /**
     * Raw JSON text; PrintJobs.filamentUsages parses its "usage" array from here.
     */
    public final String extraJson;

    public PrintJob(long id, long printerId, Long modelFileId, Integer plateIndex, long startedAt, Long endedAt,
            String name, String gcodeFile, String result, Long durationS, Long estDurationS, Integer totalLayers,
            Integer lastLayer, int hmsCount, String note, String taskKey, boolean startEstimated, String extraJson) {
        this.id = id;
        this.printerId = printerId;
        this.modelFileId = modelFileId;
        this.plateIndex = plateIndex;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.name = name;
        this.gcodeFile = gcodeFile;
        this.result = result;
        this.durationS = durationS;
        this.estDurationS = estDurationS;
        this.totalLayers = totalLayers;
        this.lastLayer = lastLayer;
        this.hmsCount = hmsCount;
        this.note = note;
        this.taskKey = taskKey;
        this.startEstimated = startEstimated;
        this.extraJson = extraJson;
    }

    /**
     * The data-class copy with defaults: bit k of defaults keeps this job's value of constructor
     * parameter k (0 id, 2 modelFileId, 3 plateIndex, 5 endedAt, 6 name, 7 gcodeFile, 8 result,
     * 9 durationS, 10 estDurationS, 11 totalLayers, 12 lastLayer, 13 hmsCount, 14 note, 17 extraJson);
     * printerId, startedAt, taskKey and startEstimated are always kept.
     */
    public static PrintJob copy(PrintJob job, long id, Long modelFileId, Integer plateIndex, Long endedAt, String name,
            String gcodeFile, String result, Long durationS, Long estDurationS, Integer totalLayers, Integer lastLayer,
            int hmsCount, String note, String extraJson, int defaults) {
        // Example: defaults = (1 << 12) | 1 = 4097 keeps this job's id and lastLayer and takes
        // every other replaceable field from the arguments. defaults = 0 takes them all, so
        // passing null for endedAt yields a copy with no end time. Bits 1, 4, 15 and 16 are never
        // read, since those parameters are always kept.
        return new PrintJob((defaults & 1) != 0 ? job.id : id, job.printerId,
                (defaults & (1 << 2)) != 0 ? job.modelFileId : modelFileId,
                (defaults & (1 << 3)) != 0 ? job.plateIndex : plateIndex, job.startedAt,
                (defaults & (1 << 5)) != 0 ? job.endedAt : endedAt,
                (defaults & (1 << 6)) != 0 ? job.name : name,
                (defaults & (1 << 7)) != 0 ? job.gcodeFile : gcodeFile,
                (defaults & (1 << 8)) != 0 ? job.result : result,
                (defaults & (1 << 9)) != 0 ? job.durationS : durationS,
                (defaults & (1 << 10)) != 0 ? job.estDurationS : estDurationS,
                (defaults & (1 << 11)) != 0 ? job.totalLayers : totalLayers,
                (defaults & (1 << 12)) != 0 ? job.lastLayer : lastLayer,
                (defaults & (1 << 13)) != 0 ? job.hmsCount : hmsCount,
                (defaults & (1 << 14)) != 0 ? job.note : note, job.taskKey, job.startEstimated,
                (defaults & (1 << 17)) != 0 ? job.extraJson : extraJson);
    }
}
