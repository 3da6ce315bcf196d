// Stand-in for the Compose runtime's updateChangedFlags and Updater.set under the names the restart lambdas and inline layouts call.
package unnamed;

public final class JsonFieldFactory {
    private JsonFieldFactory() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int changedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int changedBits(int flags) {
        return ChangedFlags.update(flags);
    }

    /** Compose's Updater.set: sets a property of the node being composed (see Renderer.applyToNode). */
    public static void set(Object setter, Renderer renderer, Object value) {
        renderer.applyToNode(setter, value);
    }

    public static void applyToNode(Object setter, Renderer renderer, Object value) {
        renderer.applyToNode(setter, value);
    }

    /** Updater's key-hash step (the node's compound key hash): no part of this renderer. */
    public static void applyHash(Renderer renderer) {
    }

    /**
     * These key-hash steps do nothing here; Compose's Updater would store the compound key hash on
     * the node.
     */
    public static void syncKeyHash(Renderer renderer) {
    }

    /** Updater's key-hash step under the palette cards' name: no part of this renderer. */
    public static void updateKeyHash(Renderer renderer) {
    }
}
