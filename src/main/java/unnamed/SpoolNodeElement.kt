/*
 * Is the modifier element binding a SpoolNode to the slot that factory resolves for target, with
 * equality over both.
 */
package unnamed

internal class SpoolNodeElement(
    val target: SlotTarget,
    val factory: SlotResolver,
) : ModifierNodeElementBase<SpoolNode>() {

    override fun create(): SpoolNode {
        val slot = factory.resolve(target)
        val node = SpoolNode()
        node.slot = slot
        node.attach(slot)
        return node
    }

    override fun update(node: SpoolNode) {
        val newSlot = factory.resolve(target)
        // update always resolves again and detaches the old slot before attaching the new one,
        // even when both are the same.
        node.detach(node.slot)
        node.slot = newSlot
        node.attach(newSlot)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is SpoolNodeElement && target == other.target && factory == other.factory)

    override fun hashCode(): Int {
        var result = target.hashCode()
        result = 31 * result + factory.hashCode()
        return result
    }
}
