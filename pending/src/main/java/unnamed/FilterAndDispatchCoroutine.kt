/*
 * Runs one of two suspend bodies, chosen by variant, with its three inputs cast to the types that
 * variant expects. Variant 0 keeps the filters of a FilterList that accept a SpoolRefEntry. It
 * asks each kept filter for a flow from the entry's value, merges those flows and collects them
 * into a SpoolCollector built from the StateListener and the entry. Any other variant copies a
 * Frame's three parts into a new Frame, gives it the source and the timer's time, and runs it.
 * invoke builds a fresh copy through create and starts it.
 */
package unnamed

import java.util.ArrayList

class FilterAndDispatchCoroutine(
    val input: Any?,
    val secondInput: Any?,
    val thirdInput: Any?,
    completion: Continuation<Any?>?,
    val variant: Byte) : SuspendLambda(2, completion), CoroutineBlock {

    /**
     * Set just before the one suspending call, so a later invokeSuspend with it set takes the
     * resume branch and only checks the result.
     */
    var invoked: Boolean = false

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        when (this.variant) {
            0.toByte() -> {
                // The copy keeps the same variant and inputs; the value argument is not used by
                // either branch.
                return FilterAndDispatchCoroutine(this.input as FilterList, this.secondInput as SpoolRefEntry, this.thirdInput as StateListener, completion as Continuation<Any?>, (0.toByte()).toByte())
            }
            else -> {
                return FilterAndDispatchCoroutine(this.input as Frame, this.secondInput as FrameSource, this.thirdInput as FrameTimer, completion as Continuation<Any?>, (1.toByte()).toByte())
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as CoroutineElement
        val continuation = p2 as Continuation<*>
        // The scope passed as p1 only reaches create, which ignores it.
        return (this.create(continuation, scope) as FilterAndDispatchCoroutine).invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val noResult: Any? = null
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit
        when (this.variant) {
            0.toByte() -> {
                val entry = this.secondInput as SpoolRefEntry
                if (this.invoked) {
                    if (!this.invoked) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return noResult
                    }
                    ResultUtils.throwOnFailure(result)
                    return unit
                }
                ResultUtils.throwOnFailure(result)
                val filterList = this.input as FilterList
                val filters = filterList.filters
                val accepted = ArrayList<Any?>()
                for (filter in filters) {
                    if ((filter as ConstraintController).accept(entry)) {
                        accepted.add(filter)
                    }
                }
                // Sized from the number of accepted filters when that is known as a collection,
                // with 10 as the fallback.
                val flows = ArrayList<Any?>(ListUtils.collectionSizeOrDefault(accepted, 10))
                for (filter in accepted) {
                    flows.add((filter as ConstraintController).createFlow(entry.value))
                }
                val flowArray = CollectionSorter.toList(flows).toTypedArray()
                val merged = SuspendSource.merge(ArrayWrapper(flowArray, 7.toByte()))
                val collector = SpoolCollector(this.thirdInput as StateListener, entry, (13.toByte()).toByte())
                // Marked before collect, so that if collect suspends, the resumed call returns
                // Unit instead of filtering again.
                this.invoked = true
                return if (merged.collect(collector, this) == suspended) suspended else unit
            }
            else -> {
                if (this.invoked) {
                    if (!this.invoked) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return noResult
                    }
                    ResultUtils.throwOnFailure(result)
                    return unit
                }
                ResultUtils.throwOnFailure(result)
                val frame = this.input as Frame
                val source = this.secondInput as FrameSource
                val time = (this.thirdInput as FrameTimer).time
                this.invoked = true
                // The new Frame receives this coroutine as its last constructor argument,
                // alongside the three copied parts.
                val next = Frame(frame.first, frame.second, frame.third, this)
                next.source = source
                next.time = time
                // Suspends only if the frame's own body suspends; otherwise this variant finishes
                // at once with Unit.
                return if (next.invokeSuspend(unit) == suspended) suspended else unit
            }
        }
    }
}
