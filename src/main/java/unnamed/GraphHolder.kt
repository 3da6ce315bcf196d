/*
 * A getter evaluated on each read, so it becomes non-null as soon as Graph.getInstance does.
 */
package unnamed

/** Where composables reach the app graph: null until Graph.init has run. */
object GraphHolder {
    @JvmStatic
    val graph: Graph?
        get() = Graph.getInstance()
}
