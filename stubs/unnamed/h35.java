// Stand-in for WorkManager's WorkLauncher (renamed): starts work through a processor.
package unnamed;

/**
 * Only holds its parts, unlike WorkManager's launcher, which also starts and stops work.
 */
public final class h35 {
    public final gz3 processor;
    public final oi taskExecutor;

    public h35(gz3 processor, oi taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
    }
}
