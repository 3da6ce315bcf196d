/*
 * Hands a TaskBlock to the scheduler, choosing its flags from the constructor options and, in run,
 * from the scheduler's state.
 */
package unnamed

private class SuspendTaskRunner(
    private val scheduler: RoomDatabase,
    private val allowEmpty: Boolean,
    private val forceRefresh: Boolean,
    private val factory: NodeFactory,
) {
    suspend fun run(): Any? =
        scheduler.schedule(
            forceRefresh,
            TaskBlock(
                (!scheduler.hasStarted() || !scheduler.hasFinished()) && allowEmpty,
                forceRefresh,
                scheduler,
                null,
                factory,
                0,
            ),
        )

    /**
     * The options are passed without checking scheduler state, and the block is tagged 1 instead
     * of 0.
     */
    suspend fun runAlternate(): Any? =
        scheduler.schedule(
            allowEmpty,
            TaskBlock(
                forceRefresh,
                allowEmpty,
                scheduler,
                null,
                factory,
                1,
            ),
        )
}
