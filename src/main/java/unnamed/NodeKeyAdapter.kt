package unnamed

/**
 * Modifier-Element, das [key] an seinen [CallbackNode] weitergibt. Zwei Elemente gelten nur
 * bei identischem Callback als gleich.
 */
private class NodeKeyAdapter(val key: Callback2) : ModifierNodeElementBase<CallbackNode>() {
    override fun create(): CallbackNode = CallbackNode().also { x -> x.callback = key }
    override fun update(node: CallbackNode) {
        node.callback = key
    }
    /**
     * Identity comparison means a new but equal callback still counts as changed and triggers
     * update.
     */
    override fun equals(other: Any?): Boolean =
        other is NodeKeyAdapter && other.key === key
    override fun hashCode(): Int = key.hashCode()
}
