// Stand-in for the Compose runtime's Updater (set on the node being composed) as inline layouts call it.
package unnamed;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    /** Updater.set: sets a property of the node being composed (see Renderer.applyToNode). */
    public static void set(Object setter, Renderer renderer, Object value) {
        renderer.applyToNode(setter, value);
    }

    /**
     * ComposeUiNode.SetCompositeKeyHash's follow-up (Updater.reconcile): this renderer keeps no
     * key hashes on its views, so there is nothing to apply.
     */
    public static void finish(Renderer renderer) {
    }
}
