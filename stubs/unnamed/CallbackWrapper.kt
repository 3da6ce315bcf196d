// Stand-in for the collector kotlinx.coroutines' combine runs per flow (renamed): each value goes to the result channel tagged with the flow's index.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CallbackWrapper(private val done: UpdateChannel, private val index: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        done.send(index, value)
    }
}
