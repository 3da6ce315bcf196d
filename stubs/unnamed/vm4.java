// Stand-in for WorkManager's serial TaskExecutor (renamed).
package unnamed;

public interface vm4 {
}
