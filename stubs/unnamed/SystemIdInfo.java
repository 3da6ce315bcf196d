// Stand-in for WorkManager's WorkGenerationalId (renamed): a work spec id with its generation.
package unnamed;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;

    public SystemIdInfo(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
