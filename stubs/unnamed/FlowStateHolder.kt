// Stand-in for the Compose runtime's collectAsState machinery: a state that follows a flow, collected on the main looper while the composition remembers it.
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

/**
 * Holds a state starting at initial and collects flow into it on the main looper; the collection
 * stops when the renderer forgets this holder.
 */
class FlowStateHolder(@JvmField val flow: Any?, initial: Any?) : Renderer.Forgettable {
    @JvmField
    val state = MutableValueState(initial)

    /**
     * Collects from construction in its own main-looper scope, unlike collectAsState, which uses
     * the composition's effect context; only onForgotten stops it.
     */
    private val job: Job = CoroutineScope(mainDispatcher).launch {
        @Suppress("UNCHECKED_CAST")
        // A renamed state flow hands its real flow to collectors.
        val source = if (flow is ValueFlow) flow.flow else flow
        (source as Flow<Any?>).collect { state.setValue(it) }
    }

    override fun onForgotten() {
        job.cancel()
    }

    companion object {
        private val mainDispatcher by lazy {
            val handler = Handler(Looper.getMainLooper())
            Executor { handler.post(it) }.asCoroutineDispatcher()
        }
    }
}
