// Stand-in for one of Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) as the settings screen names them.
package unnamed;

/** Names the node property a value goes to; Renderer.applyToNode uses the value itself. */
public final class NodeSetter {
    public final String property;

    public NodeSetter(String property) {
        this.property = property;
    }
}
