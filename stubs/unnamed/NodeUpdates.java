// Stand-in for the Compose runtime's Updater (set on the node being composed) as inline layouts call it.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Updater.set: sets a property of the node being composed (see Renderer.applyToNode). */
    public static void set(Object setter, Renderer renderer, Object value) {
        // Always applies; Compose's Updater.set skips unchanged values.
        renderer.applyToNode(setter, value);
    }

    /** Updater's key-hash step (the node's compound key hash): no part of this renderer. */
    public static void applyCompositeHash(Renderer renderer) {
    }
}
