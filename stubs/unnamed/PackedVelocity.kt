// Stand-in for Compose UI's Velocity (renamed): x and y in pixels per second, packed into one long.
package unnamed

/** x in the high 32 bits, y in the low 32 bits, each as raw float bits. */
@JvmInline
value class PackedVelocity(val packed: Long) {
    val x: Float get() = Float.fromBits((packed ushr 32).toInt())
    val y: Float get() = Float.fromBits(packed.toInt())

    operator fun minus(other: PackedVelocity): PackedVelocity = of(x - other.x, y - other.y)

    operator fun plus(other: PackedVelocity): PackedVelocity = of(x + other.x, y + other.y)

    companion object {
        fun of(x: Float, y: Float): PackedVelocity =
            PackedVelocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}
