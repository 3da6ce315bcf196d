package unnamed

internal class ValueElement(
    val callback: nh1
) : ModifierNodeElement() {
    /**
     * Equality compares callback identity, which matches hashCode and lets g reuse a node for the
     * same callback.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueElement) return false

        val callback = other.callback
        return this.callback === callback
    }

    override fun f(): ModifierNode
    {
        val o = ModifierNodeImpl()
        o.w = callback

        return o
    }

    override fun g(os: ModifierNode)
    {
        os as ModifierNodeImpl
        os.w = callback
    }

    override fun hashCode(): Int
    {
        return callback.hashCode()
    }
}
