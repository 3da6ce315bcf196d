/*
 * Carries a color and a shape into a `MeasureNode`. `create` sets both and leaves the size
 * unspecified. `update` always copies the color and redraws, but calls `invalidate` only when the
 * shape changed. `equals` and `hashCode` compare only color and shape.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw

internal class SizedColorElement(
    private val color: Color,
    private val shape: Shape,
) : ModifierNodeElement<MeasureNode>() {
    override fun create() = MeasureNode().also {
        it.color = color
        it.shape = shape
        it.size = Size.Unspecified
    }

    override fun update(node: MeasureNode) {
        node.color = color
        if (node.shape != shape) {
            node.shape = shape
            invalidate(node)
        }
        node.invalidateDraw()
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? SizedColorElement ?: return false
        return color == element.color && shape == element.shape
    }

    override fun hashCode() = (color.hashCode() * 961 + 1065353216) * 31 + shape.hashCode()
}
