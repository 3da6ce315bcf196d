/*
 * Describes one graphics layer as nineteen immutable properties and copies them onto a
 * GraphicsLayerNode. create builds a new node holding every value plus a layer block made once
 * around that node. update overwrites the same values on an existing node and, only when that node
 * is attached, asks its coordinator's layout node to invalidate the layer using the node's kept
 * block. equals and hashCode cover the same nineteen properties, so separately built elements with
 * equal settings compare equal. toString lists them all along with a fixed renderEffect=null
 * entry.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Every property is a val, so one instance describes one fixed configuration, and changing any
 * value means building a new element.
 */
private class GraphicsLayerElement(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
    val shadowElevation: Float,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: TransformOrigin,
    val shape: ValueResolver,
    val clip: Boolean,
    val ambientShadowColor: Color,
    val spotShadowColor: Color,
    val compositingStrategy: CompositingStrategy,
    val blendMode: BlendMode,
    val colorFilter: ColorFilter?,
    val outsets: OutlineShape,
) : ModifierNodeElementBase<GraphicsLayerNode>() {

    override fun create(): GraphicsLayerNode {
        return GraphicsLayerNode().apply {
            this.scaleX = this@GraphicsLayerElement.scaleX
            this.scaleY = this@GraphicsLayerElement.scaleY
            this.alpha = this@GraphicsLayerElement.alpha
            this.translationX = this@GraphicsLayerElement.translationX
            this.translationY = this@GraphicsLayerElement.translationY
            this.shadowElevation = this@GraphicsLayerElement.shadowElevation
            this.rotationX = this@GraphicsLayerElement.rotationX
            this.rotationY = this@GraphicsLayerElement.rotationY
            this.rotationZ = this@GraphicsLayerElement.rotationZ
            this.cameraDistance = this@GraphicsLayerElement.cameraDistance
            this.transformOrigin = this@GraphicsLayerElement.transformOrigin
            this.shape = this@GraphicsLayerElement.shape
            this.clip = this@GraphicsLayerElement.clip
            this.ambientShadowColor = this@GraphicsLayerElement.ambientShadowColor
            this.spotShadowColor = this@GraphicsLayerElement.spotShadowColor
            this.compositingStrategy = this@GraphicsLayerElement.compositingStrategy
            this.blendMode = this@GraphicsLayerElement.blendMode
            this.colorFilter = this@GraphicsLayerElement.colorFilter
            this.outsets = this@GraphicsLayerElement.outsets
            // The block is built with the new node as its argument and is set only here. update
            // never replaces it, so every later invalidation passes this same block.
            this.layerBlock = LayoutNode2(this, 9)
        }
    }

    /**
     * Writes every property in the same order as create but leaves layerBlock untouched.
     */
    override fun update(node: GraphicsLayerNode) {
        node.scaleX = scaleX
        node.scaleY = scaleY
        node.alpha = alpha
        node.translationX = translationX
        node.translationY = translationY
        node.shadowElevation = shadowElevation
        node.rotationX = rotationX
        node.rotationY = rotationY
        node.rotationZ = rotationZ
        node.cameraDistance = cameraDistance
        node.transformOrigin = transformOrigin
        node.shape = shape
        node.clip = clip
        node.ambientShadowColor = ambientShadowColor
        node.spotShadowColor = spotShadowColor
        node.compositingStrategy = compositingStrategy
        node.blendMode = blendMode
        node.colorFilter = colorFilter
        node.outsets = outsets

        val layerBlock = node.layerBlock

        // A detached node simply keeps the new values. Invalidation is requested only for an
        // attached node, and it is skipped when the coordinator has no layout node.
        if (node.node.isAttached) {
            val delegatableNode = ComponentUtils.requireCoordinator(node, 2)

            delegatableNode.layoutNode?.invalidateLayer(layerBlock, true)

        }
    }

    /**
     * renderEffect is printed as the literal null, matching the slot that hashCode keeps for it.
     */
    override fun toString(): String =
        "GraphicsLayerElement(scaleX=$scaleX, scaleY=$scaleY, " +
                "alpha=$alpha, translationX=$translationX, " +
                "translationY=$translationY, shadowElevation=$shadowElevation, " +
                "rotationX=$rotationX, rotationY=$rotationY, rotationZ=$rotationZ, " +
                "cameraDistance=$cameraDistance, transformOrigin=$transformOrigin, " +
                "shape=$shape, clip=$clip, renderEffect=null, " +
                "ambientShadowColor=$ambientShadowColor, " +
                "spotShadowColor=$spotShadowColor, " +
                "compositingStrategy=$compositingStrategy, " +
                "blendMode=$blendMode, colorFilter=$colorFilter, " +
                "outsets=$outsets" +
                ")"

    /**
     * Uses a 31-multiplier chain over the properties in declaration order, and a null colorFilter
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + shadowElevation.hashCode()
        result = 31 * result + rotationX.hashCode()
        result = 31 * result + rotationY.hashCode()
        result = 31 * result + rotationZ.hashCode()
        result = 31 * result + cameraDistance.hashCode()
        result = 31 * result + transformOrigin.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        // renderEffect is always null
        result = 31 * result
        result = 31 * result + ambientShadowColor.hashCode()
        result = 31 * result + spotShadowColor.hashCode()
        result = 31 * result + compositingStrategy.hashCode()
        result = 31 * result + blendMode.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        result = 31 * result + outsets.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the type against this class, so an element of any other type is unequal even when
        // its values match.
        if (other !is GraphicsLayerElement) return false

        // The ten Float properties are tested with compareTo and the other nine with !=, stopping
        // at the first difference. Every property that feeds hashCode is checked here, so equal
        // elements also hash equally.
        if (scaleX.compareTo(other.scaleX) != 0) return false
        if (scaleY.compareTo(other.scaleY) != 0) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        if (translationX.compareTo(other.translationX) != 0) return false
        if (translationY.compareTo(other.translationY) != 0) return false
        if (shadowElevation.compareTo(other.shadowElevation) != 0) return false
        if (rotationX.compareTo(other.rotationX) != 0) return false
        if (rotationY.compareTo(other.rotationY) != 0) return false
        if (rotationZ.compareTo(other.rotationZ) != 0) return false
        if (cameraDistance.compareTo(other.cameraDistance) != 0) return false
        if (transformOrigin != other.transformOrigin) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (ambientShadowColor != other.ambientShadowColor) return false
        if (spotShadowColor != other.spotShadowColor) return false
        if (compositingStrategy != other.compositingStrategy) return false
        if (blendMode != other.blendMode) return false
        if (colorFilter != other.colorFilter) return false
        if (outsets != other.outsets) return false

        return true
    }
}
