// Stand-in for Compose UI's BlockGraphicsLayerModifier node (renamed): holds the layer block NodeElement passes.
package unnamed

/** A modifier node whose layer is set up by block. */
class NodeImpl(var block: NodeFactory) : ModifierNode() {
    /** The node itself, as Modifier.Node.node. */
    val nodeRef: ModifierNode get() = node
}
