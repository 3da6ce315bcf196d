package unnamed;

/** A print job (jobs row). */
public final class SessionInfo {
    public final long id;
    public final long printerId;
    public final Long modelFileId;
    public final Integer plateIndex;
    public final long startedAt;
    public final Long endedAt;
    public final String name;
    public final String gcodeFile;
    public final String result;
    public final Long duration;
    public final Long estDuration;
    public final Integer totalLayers;
    public final Integer lastLayer;
    public final int hmsCount;
    public final String note;
    public final String taskKey;
    public final boolean startEstimated;
    public final String extraJson;

    public SessionInfo(long id, long printerId, Long modelFileId, Integer plateIndex, long startedAt, Long endedAt, String name, String gcodeFile, String result, Long duration, Long estDuration, Integer totalLayers, Integer lastLayer, int hmsCount, String note, String taskKey, boolean startEstimated, String extraJson) {
        this.id = id;
        this.printerId = printerId;
        this.modelFileId = modelFileId;
        this.plateIndex = plateIndex;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.name = name;
        this.gcodeFile = gcodeFile;
        this.result = result;
        this.duration = duration;
        this.estDuration = estDuration;
        this.totalLayers = totalLayers;
        this.lastLayer = lastLayer;
        this.hmsCount = hmsCount;
        this.note = note;
        this.taskKey = taskKey;
        this.startEstimated = startEstimated;
        this.extraJson = extraJson;
    }
}
