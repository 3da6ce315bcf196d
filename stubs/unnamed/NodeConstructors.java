// Stand-in for Compose UI's ComposeUiNode.Constructor as the settings rows name it.
package unnamed;

public final class NodeConstructors {
    /** A layout node factory: Renderer.createNode makes a vertical LinearLayout for its null result. */
    public static final NodeFactory constructor = new NodeFactory() {
        @Override
        public Object invoke(Object input) {
            return LayoutNodes.FACTORY.invoke();
        }
    };

    private NodeConstructors() {
    }

    /** The same factory under the text field's name. */
    public static final NodeFactory layoutNode = constructor;

    /** The same factory under the work status card's name. */
    public static final NodeFactory LAYOUT_NODE = constructor;
}
