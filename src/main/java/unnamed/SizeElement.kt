/*
 * Modifier element carrying optional min and max width and height bounds plus an enforceIncoming
 * flag for a SizeNode. Each bound defaults to NaN. create copies all five values into a new node
 * and update copies them into an existing one, so both must change together when a field is added.
 */
package unnamed

internal class SizeElement(
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val maxWidth: Float = Float.NaN,
    val maxHeight: Float = Float.NaN,
    val enforceIncoming: Boolean = true,
) : ModifierNodeElementBase<SizeNode>() {
    /**
     * Each bound goes through Dimension.isEqual and the flag through ==; equals and hashCode must
     * cover the same five fields.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is SizeElement &&
                Dimension.isEqual(minWidth, other.minWidth) &&
                Dimension.isEqual(minHeight, other.minHeight) &&
                Dimension.isEqual(maxWidth, other.maxWidth) &&
                Dimension.isEqual(maxHeight, other.maxHeight) &&
                enforceIncoming == other.enforceIncoming)

    override fun create(): SizeNode = SizeNode().also { node ->
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
    }

    override fun update(node: SizeNode) {
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
    }

    override fun hashCode(): Int {
        var result = minWidth.hashCode() * 31
        result = Hashing.combine(minHeight, result, 31)
        result = Hashing.combine(maxWidth, result, 31)
        result = Hashing.combine(maxHeight, result, 31)
        // The flag's hash is added last, without a further multiply.
        return enforceIncoming.hashCode() + result
    }
}
