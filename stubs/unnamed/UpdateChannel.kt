// Stand-in for the result channel of kotlinx.coroutines' combine (renamed): each collector sends its (index, value) updates, and the last one to finish closes it.
package unnamed

import kotlinx.coroutines.channels.SendChannel

class UpdateChannel(private val channel: SendChannel<IndexedValue<Any?>>) {

    /** Sends value as the latest update of the flow at index. */
    suspend fun send(index: Int, value: Any?) {
        channel.send(IndexedValue(index, value))
    }

    /** Closes the channel, with cause when a collector failed (null when all finished). */
    fun complete(cause: Throwable?) {
        channel.close(cause)
    }
}
