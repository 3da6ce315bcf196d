/*
 * A single FlowCollector whose emit behaviour is chosen by the kind byte, with the three untyped
 * slots cast differently in each branch. Kind 0 writes a Boolean into a MutableState; kind 1
 * forwards a value only when its key differs from the last forwarded key; kind 2 drops values
 * until the suspend predicate first returns false; any other kind emits through
 * withContextUndispatched. The Ref slots hold state that persists across emit calls on the same
 * instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Sammler je nach Art: 0 setzt einen Zustand, 1 gibt nur geänderte Schlüssel weiter,
 * 2 verwirft Werte bis das Prädikat einmal nicht zutrifft, sonst Weitergabe im Zielkontext.
 */
class FlowWrapper(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Puts the target context, its threadContextElements result and a lambda that emits to
     * downstream into the three slots, with kind 3, so emit takes the else branch.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        threadContextElements(context),
        kotlin.run {
            val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
            emitRef
        },
        3,
    )

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // The value must be a Boolean, or the cast throws ClassCastException.
                val enabled = value as Boolean
                val item = second as ItemState
                (first as MutableState<Boolean>).value =
                    if (enabled) {
                        (third as State<(Any?, Any?) -> Boolean>).value(item.current(), item.selection.value)
                    } else {
                        // When disabled, the state is set to false without calling the predicate.
                        false
                    }
            }

            1 -> {
                val flow = first as DistinctFlowImpl<Any?>
                val previousKey = second as Ref.ObjectRef<Any?>
                val key = flow.keySelector.invoke(value)
                val previous = previousKey.element
                // NULL means no key has been stored yet, so the first value always passes. For
                // keys a, a, b, only the first and third values are emitted.
                if (previous === NULL || previous != key) {
                    previousKey.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }

            2 -> {
                val collectedOnce = first as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                // Once the flag is set, the predicate is never called again.
                if (collectedOnce.element) {
                    downstream.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    // The value that ends the dropping is itself forwarded. With the predicate it
                    // < 3, the input 1, 2, 5, 1 emits 5 and then 1.
                    collectedOnce.element = true
                    downstream.emit(value)
                }
            }

            else -> withContextUndispatched(
                first as CoroutineContext,
                value,
                second as Any,
                third as suspend (Any?) -> Unit,
            )
        }
    }
}
