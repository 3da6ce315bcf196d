package unnamed

/**
 * An exception from e() still propagates, after the source has been drained.
 */
class TimedSuspendRunner(
    val provider: ValueProvider,
    val source: FlowSource,
): BlockRunner()
{
    override suspend fun a(): Any?
    {
        // The source is always drained, also when the call fails.
        try {
            (provider.M() as io1).e()
        } finally {
            yy3.s(source, Long.MAX_VALUE)
        }
        return Unit
    }
}
