// Stand-ins for WorkManager's constraint tracking (renamed): WorkConstraintsTracker (ConstraintTracker, also read as
// FilterList) with its controllers (ConstraintController), OnConstraintsStateChangedListener (StateListener), the
// merge of the controllers' flows (SuspendSource over ArrayWrapper) and the collector that reports each state
// (SpoolCollector). WorkSpec is EntityKind (also read as SpoolRefEntry). The flows are kotlinx-coroutines flows.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

typealias FilterList = ConstraintTracker

typealias SpoolRefEntry = EntityKind

/** WorkSpec.constraints, as the tracker reads it. */
val EntityKind.value: Any? get() = constraints

/** ConstraintController: whether a work spec has its constraint, and the flow of that constraint's state. */
interface ConstraintController {
    /** hasConstraint */
    fun accept(spec: EntityKind): Boolean

    /** track: the states of the constraint for the given Constraints. */
    fun createFlow(constraints: Any?): Flow<Any?>
}

/** WorkConstraintsTracker: the controllers asked for each work spec. */
class ConstraintTracker(@JvmField val filters: List<ConstraintController>)

/** OnConstraintsStateChangedListener. */
fun interface StateListener {
    fun onConstraintsStateChanged(spec: EntityKind, state: Any?)
}

/** An array seen as an Iterable (kind 7: asIterable). */
class ArrayWrapper(private val array: Array<Any?>, private val kind: Byte) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = array.iterator()
}

/** Flow merging. */
object SuspendSource {
    /** Iterable<Flow>.merge: one flow emitting what any of the flows emits, as they emit it. */
    @JvmStatic
    fun merge(flows: Iterable<Any?>): MergedFlow {
        @Suppress("UNCHECKED_CAST")
        return MergedFlow((flows as Iterable<Flow<Any?>>).merge())
    }
}

/** A flow collected in continuation-passing form. */
class MergedFlow(private val flow: Flow<Any?>) {
    /** collect: the result, or COROUTINE_SUSPENDED when the collection suspends. */
    fun collect(collector: FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { flow.collect(collector) })
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}

/** The collector of listen (kind 13): reports each state of the spec to the listener. */
class SpoolCollector(
    private val listener: StateListener,
    private val spec: EntityKind,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.onConstraintsStateChanged(spec, value)
    }
}
