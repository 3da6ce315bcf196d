package unnamed

/** Passes [enabled] to the graph's controller; fails if the graph has not been set up. */
internal class GraphInit(
    private val variant: Byte,
    private val enabled: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Without a set-up graph this throws IllegalStateException, so no flag is changed.
        val graph = Graph.instance ?: error("Graph.init fehlt")
        // Variant 0 sets the primary flag, every other variant the secondary one.
        if (variant == 0.toByte()) graph.controller().setPrimary(enabled) else graph.controller().setSecondary(enabled)
    }
}
