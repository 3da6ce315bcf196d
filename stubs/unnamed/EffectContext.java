// Stand-in for the Compose runtime's effect coroutine context (the Recomposer's): effects run on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorsKt;

/** The coroutine context of a composition's effects: a dispatcher that runs on the main looper. */
public final class EffectContext {
    public final CoroutineContext context;

    public EffectContext() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.context = ExecutorsKt.from(handler::post);
    }
}
