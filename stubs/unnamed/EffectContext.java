// Stand-in for the Compose runtime's effect coroutine context (the Recomposer's): effects run on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

/** The coroutine context of a composition's effects: a dispatcher that runs on the main looper. */
public final class EffectContext {
    public final CoroutineContext context;

    public EffectContext() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.context = ExecutorsKt.from(handler::post);
    }

    /** Launches task (a suspend block taking the scope and a continuation) in this context. */
    public Job launch(CoroutineBlock task) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> task.invoke(scope, continuation));
    }

    /**
     * LaunchedEffect(key1, key2, task) as the screens call it: the task starts again when a key or the
     * task changes and is cancelled when the composition forgets it.
     */
    public static void launchedEffect(Object key1, Object key2, CoroutineBlock task, Renderer renderer) {
        renderer.startReplaceGroup(-1288466761);
        // The task instance counts as a key here, while Compose's LaunchedEffect keys on key1 and
        // key2 only.
        boolean changed = renderer.changed(key1) | renderer.changed(key2) | renderer.changedInstance(task);
        Object held = renderer.rememberedValue();
        if (changed || held == EmptyMarker.EMPTY) {
            renderer.updateRememberedValue(new Runner(renderer.effectContext, task));
        }
        renderer.endReplaceGroup();
    }

    /** A running effect (Compose's LaunchedEffectImpl): launched when remembered, cancelled when forgotten. */
    public static final class Runner implements Renderer.Forgettable {
        private final Job job;

        public Runner(EffectContext effectContext, CoroutineBlock task) {
            // Launches on construction, while Compose's LaunchedEffectImpl launches in
            // onRemembered.
            this.job = effectContext.launch(task);
        }

        @Override
        public void onForgotten() {
            job.cancel(null);
        }
    }
}
