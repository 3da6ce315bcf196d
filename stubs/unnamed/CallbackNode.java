// Stand-in for a Compose UI modifier node holding a one-argument callback (renamed), as NodeKeyAdapter creates it.
package unnamed;

public final class CallbackNode extends ModifierNode {
    /** The callback the element passes on. */
    public Callback2 callback;
}
