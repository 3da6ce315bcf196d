// Stand-in for androidx.work's WorkInfo as the screens read it: the state and output of one work request.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WorkStatus {
    public final java.util.UUID id;
    public final WorkState state;
    public final androidx.work.Data outputData;
    public final androidx.work.Data progress;

    public WorkStatus(androidx.work.WorkInfo info) {
        this.id = info.getId();
        this.state = WorkState.of(info.getState());
        this.outputData = info.getOutputData();
        this.progress = info.getProgress();
    }

    /** As WorkInfo: equal when id, state, output and progress are, so an unchanged status is no new state. */
    @Override
    public boolean equals(Object other) {
        // Unlike WorkInfo's equals, this one also treats statuses as equal when their tags or run
        // attempt counts differ.
        if (!(other instanceof WorkStatus)) {
            return false;
        }
        WorkStatus that = (WorkStatus) other;
        return id.equals(that.id) && state == that.state && outputData.equals(that.outputData) && progress.equals(that.progress);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, state, outputData, progress);
    }

    /** The WorkInfos of a list as WorkStatus. */
    static List<WorkStatus> of(Object infos) {
        List<WorkStatus> out = new ArrayList<>();
        for (Object info : (List<?>) infos) {
            out.add(new WorkStatus((androidx.work.WorkInfo) info));
        }
        return out;
    }
}
