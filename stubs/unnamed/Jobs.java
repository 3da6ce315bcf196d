// Stand-in for kotlinx.coroutines' JobKt and Job calls (renamed): each hands on to the real Job.
package unnamed;

import kotlinx.coroutines.Job;

public final class Jobs {
    private Jobs() {
    }

    /** Cancels job and waits for it to finish (cancelAndJoin). */
    public static Object cancelAndJoin(Object job, Resumable completion) {
        return kotlinx.coroutines.JobKt.cancelAndJoin((Job) job, completion);
    }

    /** The Job of context (CoroutineContext.job). */
    public static Job jobOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** Registers handler to run when job completes, or already when it is cancelling if onCancelling is set. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.DisposableHandle invokeOnCompletion(Object job, boolean onCancelling, Object handler) {
        return ((Job) job).invokeOnCompletion(onCancelling, true,
                (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) handler);
    }

    /** A supervisor job: one failed child does not cancel the others (SupervisorJob()). */
    public static kotlinx.coroutines.CompletableJob supervisor() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
