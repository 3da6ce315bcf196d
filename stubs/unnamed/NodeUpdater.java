// Stand-in for the Compose runtime's Updater (set on the node being composed) as inline layouts call it.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set: sets a property of the node being composed (see Renderer.applyToNode). */
    public static void set(Object setter, Renderer renderer, Object value) {
        // Applies value every time; Compose's Updater.set applies it only to a new node or a
        // changed value.
        renderer.applyToNode(setter, value);
    }

    /** Updater.updateKey (the node's key hash): no part of this renderer. */
    public static void updateKey(Renderer renderer) {
    }

    /** The node setup step after the setters (the node's key hash and reuse check): no part of this renderer. */
    public static void finishSetup(Renderer renderer) {
    }

    /** The node setup step between the setters (the node's reuse check): no part of this renderer, as finishSetup. */
    public static void prepare(Renderer renderer) {
        finishSetup(renderer);
    }

    /** Asks node for another pass, when it is a node that can take one. */
    public static void invalidate(ModifierNode node) {
        if (node instanceof InvalidatableNode) {
            ((InvalidatableNode) node).invalidateSelf();
        }
    }
}
