// Stand-in for Compose foundation's nested fling handler (renamed): consumes part of a fling's velocity.
package unnamed

interface FlingConsumer {
    /** Whether this handler lets flings pass untouched. */
    val skipsFling: Boolean

    /** Consumes what it takes of available and returns the consumed part. */
    suspend fun consumeFling(available: PackedVelocity): PackedVelocity
}
