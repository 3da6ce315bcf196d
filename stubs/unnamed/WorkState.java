// Stand-in for androidx.work's WorkInfo.State as the screens name it.
package unnamed;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    /** True for SUCCEEDED, FAILED and CANCELLED. */
    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }

    static WorkState of(androidx.work.WorkInfo.State state) {
        return valueOf(state.name());
    }
}
