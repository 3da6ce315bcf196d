// Stand-in for kotlinx.coroutines' job builders (renamed).
package unnamed;

public final class JobFactory {
    private JobFactory() {
    }

    /** SupervisorJob() with no parent. */
    public static SupervisorHandle supervisorJob() {
        return new SupervisorHandle(null);
    }
}
