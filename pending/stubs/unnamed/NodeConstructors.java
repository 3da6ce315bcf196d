// Stand-in for Compose UI's ComposeUiNode.Constructor as the settings rows name it.
package unnamed;

public final class NodeConstructors {
    public static final NodeFactory constructor = new NodeFactory();

    private NodeConstructors() {
    }
}
