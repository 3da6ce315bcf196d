// Stand-in for WorkManager's Scheduler (renamed).
package unnamed;

public interface fi4 {
}
