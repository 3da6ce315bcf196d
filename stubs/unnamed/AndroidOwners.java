// Stand-in for Compose UI's LayoutNode.requireOwner (renamed): the owner a layout node is attached to.
package unnamed;

public final class AndroidOwners {
    private AndroidOwners() {
    }

    public static RootOwner get(LayoutNode2 node) {
        RootOwner owner = node.metrics;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
