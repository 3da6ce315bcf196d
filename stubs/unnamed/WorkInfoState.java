// Stand-in for the renamed WorkManager work state (androidx.work.WorkInfo.State).
package unnamed;

public enum WorkInfoState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
