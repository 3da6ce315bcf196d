/*
 * Polls the repository forever and emits a list only when it differs from the last one emitted,
 * comparing the lists with equals.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The printers of the repository as the screens collect them: the stored list at once, then a new list whenever
 * the stored printers changed (read again every [periodMillis] ms, off the main thread).
 */
class PrinterListFlow @JvmOverloads constructor(private val repository: PrinterRepository, private val periodMillis: Long = 3000L) : SharedDataFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var last: List<PrinterEntity>? = null
        while (true) {
            val current = withContext(Dispatchers.IO) { repository.all() }
            // The first pass always emits because last starts as null. After that, lists that are
            // equal element by element are skipped.
            if (current != last) {
                last = current
                collector.emit(current)
            }
            // The loop never ends on its own; it stops only when the collecting coroutine is
            // cancelled, for example while it is suspended here.
            delay(periodMillis)
        }
    }
}
