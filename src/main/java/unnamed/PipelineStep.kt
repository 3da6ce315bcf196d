/*
 * Applies a stored suspend function to an incoming value and sends the result to a ValueCollector,
 * calling the function with one or two arguments depending on mode.
 */
package unnamed

class PipelineStep(private val transform: Function<*>, private val mode: Byte) {
    /** Modus 0: ein Wert; sonst: die ersten beiden Werte eines Arrays. */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(collector: ValueCollector, value: Any?) {
        when (mode) {
            0.toByte() -> {
                val single = transform as suspend (Any?) -> Any?
                collector.emit(single(value))
            }
            else -> {
                // A non-array value fails this cast, and an array with fewer than two elements
                // fails on indexing. Any elements past the second are ignored.
                val args = value as Array<Any?>
                val pair = transform as suspend (Any?, Any?) -> Any?
                collector.emit(pair(args[0], args[1]))
            }
        }
    }
}
