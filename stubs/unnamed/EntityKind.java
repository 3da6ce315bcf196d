// Stand-in for the renamed WorkManager WorkSpec (androidx.work.impl.model).
package unnamed;

/**
 * Fields are final and equality is identity here, while WorkManager's WorkSpec is a data class
 * with mutable fields and value equality, and it has helpers such as isPeriodic that this stub
 * lacks.
 */
public class EntityKind {
    public final String id;
    public final WorkInfoState state;
    public final String workerClassName;
    public final String inputMergerClassName;
    /** Data */
    public final Object input;
    /** Data */
    public final Object output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    /** Constraints */
    public final Object constraints;
    public final int runAttemptCount;
    /** BackoffPolicy */
    public final Object backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final long minimumRetentionDuration;
    public final long scheduleRequestedAt;
    public final boolean expedited;
    /** OutOfQuotaPolicy */
    public final Object outOfQuotaPolicy;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int nextScheduleTimeOverrideGeneration;
    public final int stopReason;
    public final String traceTag;
    public final Boolean backoffOnSystemInterruptions;

    /** One workspec row, in the table's column order. */
    public EntityKind(String id, WorkInfoState state, String workerClassName, String inputMergerClassName, Object input,
            Object output, long initialDelay, long intervalDuration, long flexDuration, Object constraints,
            int runAttemptCount, Object backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
            long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, Object outOfQuotaPolicy,
            int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration,
            int stopReason, String traceTag, Boolean backoffOnSystemInterruptions) {
        this.id = id;
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
    }
}
