/*
 * Holds the job, file and plate values and, when invoked with a connection, runs one parameterized
 * update of that job row.
 */
package unnamed;

import kotlin.Unit;

/**
 * Links a print job to a model file and plate: sets jobs.model_file_id and jobs.plate_index (SQL
 * NULL for no plate).
 */
public final class UpdateJobFilePlate implements Callback2 {
    public final long fileId;
    public final Integer plateIndex;
    public final long jobId;

    public UpdateJobFilePlate(long fileId, Integer plateIndex, long jobId) {
        this.fileId = fileId;
        this.plateIndex = plateIndex;
        this.jobId = jobId;
    }

    @Override
    public Object invoke(Object input) {
        QueryStatement statement = ((DatabaseConnection) input).prepare("UPDATE jobs SET model_file_id = ?, plate_index = ? WHERE id = ?");
        try {
            statement.bindLong(1, fileId);
            // A missing plate binds SQL NULL rather than a number, which clears any earlier plate
            // index.
            if (plateIndex == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, plateIndex);
            }
            statement.bindLong(3, jobId);
            statement.step();
        } finally {
            // Closing in finally releases the statement even when a bind or the step throws.
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
