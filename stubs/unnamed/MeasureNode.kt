// Stand-in for Compose foundation's BackgroundNode (renamed): draws a colour in a shape behind the content.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/** Fills its bounds, cut to shape, with color, then draws the content on top. */
class MeasureNode : Modifier.Node(), DrawModifierNode {
    var color: Color = Color.Unspecified
    var shape: Shape = RectangleShape
    /** The size the outline was made for; Size.Unspecified until the first draw. */
    var size: Size = Size.Unspecified
    internal var outline: Outline? = null

    override fun ContentDrawScope.draw() {
        if (shape === RectangleShape) {
            if (color != Color.Unspecified) drawRect(color)
        } else {
            val drawSize = size
            val node = this@MeasureNode
            // Unlike BackgroundNode, this cache ignores layout direction and shape changes, so a
            // new shape shows only after invalidate.
            val current = node.outline.takeIf { node.size == drawSize }
                ?: shape.createOutline(drawSize, layoutDirection, this)
            node.outline = current
            node.size = drawSize
            if (color != Color.Unspecified) drawOutline(current, color)
        }
        drawContent()
    }
}

/** Drops the node's cached outline, so the next draw makes it again for the new shape. */
internal fun invalidate(node: MeasureNode) {
    node.outline = null
    node.size = Size.Unspecified
}
