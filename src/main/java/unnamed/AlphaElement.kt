package unnamed

/**
 * Element that always produces an AlphaNode with x set to 1.0F. Only mode varies.
 */
internal class AlphaElement(val mode: ky0) : ModifierNodeElement()
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is AlphaElement) return false

        val mode = other.mode
        return this.mode === mode
    }
    override fun f(): ModifierNode
    {
        val oa = AlphaNode()
        oa.w = mode
        oa.x = 1.0F

        return oa
    }
    /**
     * The update resets x to 1.0F, undoing any change made to the node.
     */
    override fun g(os: ModifierNode)
    {
        val oa = os as AlphaNode
        oa.w = mode
        oa.x = 1.0F
    }
    /**
     * This matches combining mode with the constant 1.0F, consistent with equals comparing only
     * mode.
     */
    override fun hashCode(): Int
    {
        // 1065353216 is 1.0F.hashCode()
        return mode.hashCode() * 31 + 1065353216
    }
}
