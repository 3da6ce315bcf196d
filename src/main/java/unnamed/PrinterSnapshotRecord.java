/*
 * An immutable telemetry sample of one printer at one moment, set once by the constructor and
 * never changed. Only printerId and timestamp are primitives; every other value is boxed, so a
 * null stands for an absent reading rather than a zero reading. The constructor takes its 24
 * arguments in field order, so callers must pass them positionally in exactly that sequence, since
 * two neighbouring Double or Integer arguments swapped still compile.
 */
package unnamed;

/** A row of samples: one telemetry sample of a printer. */
public final class PrinterSnapshotRecord implements ListenerSpec {
    public final long printerId;
    public final long timestamp;
    /**
     * Null when the sample belongs to no job; the boxed type keeps that apart from a job id of 0.
     */
    public final Long jobId;
    public final String phase;
    public final Double nozzleTemp;
    public final Double nozzleTarget;
    public final Double nozzle2Temp;
    public final Double nozzle2Target;
    public final Integer activeNozzle;
    public final Double bedTemp;
    public final Double bedTarget;
    public final Double chamberTemp;
    public final Double chamberTarget;
    public final Integer progressPct;
    public final Integer layer;
    public final Integer totalLayers;
    public final Integer remainingMin;
    public final Integer speedLevel;
    public final Integer partFanPct;
    public final Integer auxFanPct;
    public final Integer chamberFanPct;
    public final Integer heatbreakFanPct;
    public final Integer wifiDbm;
    public final String rawJson;

    /**
     * Stores each argument unchanged and checks no range, so a percent outside 0 to 100 passes
     * through as given.
     */
    public PrinterSnapshotRecord(long printerId, long timestamp, Long jobId, String phase, Double nozzleTemp, Double nozzleTarget, Double nozzle2Temp, Double nozzle2Target, Integer activeNozzle, Double bedTemp, Double bedTarget, Double chamberTemp, Double chamberTarget, Integer progressPct, Integer layer, Integer totalLayers, Integer remainingMin, Integer speedLevel, Integer partFanPct, Integer auxFanPct, Integer chamberFanPct, Integer heatbreakFanPct, Integer wifiDbm, String rawJson) {
        this.printerId = printerId;
        this.timestamp = timestamp;
        this.jobId = jobId;
        this.phase = phase;
        this.nozzleTemp = nozzleTemp;
        this.nozzleTarget = nozzleTarget;
        this.nozzle2Temp = nozzle2Temp;
        this.nozzle2Target = nozzle2Target;
        this.activeNozzle = activeNozzle;
        this.bedTemp = bedTemp;
        this.bedTarget = bedTarget;
        this.chamberTemp = chamberTemp;
        this.chamberTarget = chamberTarget;
        this.progressPct = progressPct;
        this.layer = layer;
        this.totalLayers = totalLayers;
        this.remainingMin = remainingMin;
        this.speedLevel = speedLevel;
        this.partFanPct = partFanPct;
        this.auxFanPct = auxFanPct;
        this.chamberFanPct = chamberFanPct;
        this.heatbreakFanPct = heatbreakFanPct;
        this.wifiDbm = wifiDbm;
        this.rawJson = rawJson;
    }
}
