// Stand-in for the suspend lambda that awaits a started job's result (renamed): await on the job.
package unnamed;

public final class ModelAction implements CoroutineBlock {
    public final CallHandler job;
    public final Object completion;
    public final byte kind;

    public ModelAction(CallHandler job, Object completion, byte kind) {
        this.job = job;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return job.deferred.await((kotlin.coroutines.Continuation<? super Object>) continuation);
    }
}
