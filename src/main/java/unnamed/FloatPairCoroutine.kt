package unnamed

class FloatPairCoroutine(
    private val device: nj4,
    private val width: Float,
    private val height: Float
) {
    /**
     * Packs both floats into one long and passes it on to the device's target.
     */
    suspend operator fun invoke(scope: jj0) {
        // The raw bits of width go in the high half and those of height in the low half. The mask
        // stops height's sign extension from overwriting width.
        val value = (width.toRawBits().toLong() shl 32) or
                (height.toRawBits().toLong() and 0xFFFFFFFFL)
        jj4.b(device.Z, value)
    }
}
