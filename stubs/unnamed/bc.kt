// Stand-in for kotlinx.coroutines.flow's first() collector (renamed; kind 2): keeps the first value and aborts.
package unnamed

import kotlin.jvm.internal.Ref

class bc(val result: Ref.ObjectRef<Any?>, val kind: Byte) : Request {
    override fun emit(value: Any?, continuation: ValueSink): Any? {
        result.element = value
        throw c(this)
    }
}
