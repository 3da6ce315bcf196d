package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.discard

/**
 * An exception from e() still propagates, after the source has been drained.
 */
class TimedSuspendRunner(
    val provider: ValueProvider,
    val source: ByteReadChannel,
): BlockRunner()
{
    override suspend fun a(): Any?
    {
        // The source is always drained, also when the call fails.
        try {
            (provider.M() as io1).e()
        } finally {
            source.discard(Long.MAX_VALUE)
        }
        return Unit
    }
}
