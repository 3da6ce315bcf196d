// Stand-in for Compose UI's SimpleGraphicsLayerModifier node: the layer properties GraphicsLayerElement sets.
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Holds a graphics layer's properties and the block that applies them. This renderer draws no
 * layers, so the values are only kept.
 */
class GraphicsLayerNode : ModifierNode() {
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var alpha: Float = 1f
    var translationX: Float = 0f
    var translationY: Float = 0f
    var shadowElevation: Float = 0f
    var rotationX: Float = 0f
    var rotationY: Float = 0f
    var rotationZ: Float = 0f
    var cameraDistance: Float = 8f
    var transformOrigin: TransformOrigin = TransformOrigin.Center
    var shape: ValueResolver? = null
    var clip: Boolean = false
    var ambientShadowColor: Color = Color.Black
    var spotShadowColor: Color = Color.Black
    var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto
    var blendMode: BlendMode = BlendMode.SrcOver
    var colorFilter: ColorFilter? = null
    var outsets: OutlineShape? = null
    /** The block that applies the properties to a layer. */
    lateinit var layerBlock: LayoutNode2
}
