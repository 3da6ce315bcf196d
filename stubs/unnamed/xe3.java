// Stand-in for kotlinx.coroutines' SupervisorKt (renamed): a makes a real SupervisorJob.
package unnamed;

public final class xe3 {
    private xe3() {
    }

    /** SupervisorJob() with no parent. */
    public static kotlinx.coroutines.CompletableJob a() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
