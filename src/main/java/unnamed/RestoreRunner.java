/*
 * Launches the task in the effect context as soon as it is constructed and keeps the resulting
 * Job. When the composition forgets the runner, it cancels that Job.
 */
package unnamed;

/**
 * The raw data screen's loading effect (Compose's LaunchedEffectImpl): the loader runs in the
 * composition's effect context from the time it is remembered and is cancelled when forgotten.
 */
public final class RestoreRunner implements Renderer.Forgettable {
    public final EffectContext effectContext;
    public final CoroutineBlock task;
    private final kotlinx.coroutines.Job job;

    public RestoreRunner(EffectContext effectContext, CoroutineBlock task) {
        this.effectContext = effectContext;
        this.task = task;
        // Launching here means that creating the runner already starts the loader.
        this.job = effectContext.launch(task);
    }

    @Override
    public void onForgotten() {
        // A null cause cancels the job with the default cancellation exception.
        job.cancel(null);
    }
}
