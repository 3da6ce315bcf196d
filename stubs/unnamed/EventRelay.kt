// Stand-in for a renamed event relay: the owner whose current sink (a kotlinx FlowCollector, null while none is connected) receives forwarded events.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventRelay {
    /** The sink events go to now; null while nothing listens, and then events are dropped. */
    @JvmField
    var sink: FlowCollector<Any?>? = null
}
