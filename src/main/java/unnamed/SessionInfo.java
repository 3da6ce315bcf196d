/*
 * Extends PrintJob with its own duration and estDuration fields and passes every column through to
 * the superclass constructor unchanged.
 */
package unnamed;

/** A print job (jobs row) as the job queries read it: the same row as PrintJob, which the importers take it as. */
public final class SessionInfo extends PrintJob {
    public final Long duration;
    public final Long estDuration;

    public SessionInfo(long id, long printerId, Long modelFileId, Integer plateIndex, long startedAt, Long endedAt, String name, String gcodeFile, String result, Long duration, Long estDuration, Integer totalLayers, Integer lastLayer, int hmsCount, String note, String taskKey, boolean startEstimated, String extraJson) {
        super(id, printerId, modelFileId, plateIndex, startedAt, endedAt, name, gcodeFile, result, duration, estDuration,
                totalLayers, lastLayer, hmsCount, note, taskKey, startEstimated, extraJson);
        // Both durations go to super and are also kept here as this type's own fields. Either may
        // be null when the row has no value.
        this.duration = duration;
        this.estDuration = estDuration;
    }
}
