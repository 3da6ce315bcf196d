/*
 * Wraps load as a raw suspend lambda. invoke starts it on the given continuation and returns the
 * Appearance directly when load finishes without suspending. Otherwise it returns
 * COROUTINE_SUSPENDED and resumes the caller later.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * The suspend block the palette theme and the kiosk screen run blocking before their first frame: the
 * stored Appearance (the first value of the settings' appearance flow), or the defaults while the graph
 * is not set up. kind 0 serves the theme, kind 1 the kiosk colours; both read the same.
 */
class LoadThemeTask(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { load() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun load(): Appearance {
        // With no graph yet, the defaults of Appearance() are returned without touching the
        // settings.
        val graph = GraphHolder.graph ?: return Appearance()
        // first() waits for one emission, then stops collecting.
        return graph.settings().themeFlow.first() as Appearance
    }
}

/** The sanitized Appearance values of the settings store, as the theme collects them. */
val SettingsStore.themeFlow: ObservableFlow
    get() = SettingsStores.of(this).appearance
