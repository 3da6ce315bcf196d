// Stand-in for kotlinx.coroutines.flow's first() collector (renamed; kind 2): keeps the first value and aborts.
package unnamed


class bc(val result: f64, val kind: Byte) : Request {
    override fun emit(value: Any?, continuation: ValueSink): Any? {
        result.i = value
        throw c(this)
    }
}
