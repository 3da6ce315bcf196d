/*
 * An immutable value holder; startTime together with serial is what JobUpdateCall matches on
 * (started_at and the printer's serial) when it closes the job.
 */
package unnamed;

/**
 * A job row as a printer reports it: keyed by the printer's serial and the start time, with the
 * job's name, end time and duration.
 */
public final class JobRecord {
    public final long startTime;
    public final String serial;
    public final String name;
    public final long endTime;
    public final long duration;

    public JobRecord(long startTime, String serial, String name, long endTime, long duration) {
        this.startTime = startTime;
        this.serial = serial;
        this.name = name;
        this.endTime = endTime;
        this.duration = duration;
    }
}
