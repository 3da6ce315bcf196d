// Stand-in for Compose UI's Offset (renamed): an x and y packed in a long, x in the high 32 bits.
package unnamed

@JvmInline
value class sd3(val packed: Long) {
    val x: Float get() = x(packed)
    val y: Float get() = y(packed)

    operator fun plus(other: sd3): sd3 = sd3(pack(x + other.x, y + other.y))

    operator fun minus(other: sd3): sd3 = sd3(pack(x - other.x, y - other.y))

    companion object {
        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        private fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        private fun y(offset: Long): Float = Float.fromBits(offset.toInt())

        /** copy$default: mask 1 keeps x and sets y to value, mask 2 keeps y and sets x to value. */
        @JvmStatic
        fun a(offset: Long, value: Float, mask: Int): Long {
            val x = if (mask and 1 != 0) x(offset) else value
            val y = if (mask and 2 != 0) y(offset) else value
            return pack(x, y)
        }

        /** Float.times(Offset): both coordinates scaled by factor. */
        @JvmStatic
        fun f(factor: Float, offset: Long): Long = pack(x(offset) * factor, y(offset) * factor)
    }
}
