// Stand-in for kotlinx.coroutines' SupervisorJob (renamed): a job whose children fail on their own.
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class SupervisorHandle {
    /** The real supervisor job. */
    public final CompletableJob job;

    public SupervisorHandle(kotlinx.coroutines.Job parent) {
        this.job = SupervisorKt.SupervisorJob(parent);
    }
}
