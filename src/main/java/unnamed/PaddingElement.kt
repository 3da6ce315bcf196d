/*
 * Holds four padding values read as Dp for a layout node. create builds a fresh node and update
 * overwrites an existing one with the same values. equals and hashCode agree on all four values
 * plus a fixed right-to-left flag.
 */
package unnamed

import androidx.compose.ui.unit.Dp

private class PaddingElement(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) : ModifierNodeElementBase<PaddingNode>() {

    override fun create() = PaddingNode().apply {
        left = this@PaddingElement.left
        top = this@PaddingElement.top
        right = this@PaddingElement.right
        bottom = this@PaddingElement.bottom
        // The right-to-left flag is forced on in both create and update, so node state never
        // depends on the caller.
        rtlAware = true
    }

    override fun update(node: PaddingNode) {
        node.left = left
        node.top = top
        node.right = right
        node.bottom = bottom
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        val o = other as? PaddingElement ?: return false
        return Dp(left) == Dp(o.left) && Dp(top) == Dp(o.top) &&
                Dp(right) == Dp(o.right) && Dp(bottom) == Dp(o.bottom)
    }

    override fun hashCode(): Int {
        var r = left.hashCode()
        r = r * 31 + top.hashCode()
        r = r * 31 + right.hashCode()
        r = r * 31 + bottom.hashCode()
        // The constant true mirrors the fixed rtlAware flag so that the hash covers the same
        // fields that the node receives.
        r = r * 31 + true.hashCode()
        return r
    }

    init {
        // NaN passes this check: left = NaN is accepted, while left = -1f throws.
        if (!((left >= 0f || left.isNaN()) &&
                    (top >= 0f || top.isNaN()) &&
                    (right >= 0f || right.isNaN()) &&
                    (bottom >= 0f || bottom.isNaN()))
        ) {
            Preconditions2.throwIllegalArgument("Padding must be non-negative")
        }
    }
}
