// Stand-in for Compose UI's ComposeUiNode.Companion (renamed); inline layouts only touch it.
package unnamed;

public final class NodeFactoryHolder {
    public static final NodeFactoryHolder COMPANION = new NodeFactoryHolder();

    private NodeFactoryHolder() {
    }
}
